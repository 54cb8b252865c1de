/*
 * Binds the views of the activity_my_collection layout to typed final fields. inflate inflates the
 * layout and hands its root to bind, and bind can also be called directly on an already inflated
 * root. bind checks each required id in a fixed order, throws on the first missing one, and
 * otherwise builds an instance whose public fields are all non-null, with getRoot returning the
 * LinearLayout root.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.wywfy.R;

/**
 * Fields are final and set only by the private constructor, which bind alone calls after its null
 * checks.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final RecyclerView myCollectionView;

  /**
   * PullToRefreshLayout comes from an external library and is matched by id like the framework
   * widgets, so the layout must declare that class at this id.
   */
  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to its field in parameter order. A new view needs a field, a parameter,
   * an assignment and a matching lookup in bind.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMainLeft, @NonNull LinearLayout defaultLayout,
      @NonNull RecyclerView myCollectionView,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh, @NonNull RelativeLayout titleTop,
      @NonNull TextView tvCancel, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.defaultLayout = defaultLayout;
    this.myCollectionView = myCollectionView;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.titleTop = titleTop;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, LayoutInflater uses parent only for layout params, so the returned
   * view is the layout root that bind casts. The explicit addView then attaches it. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the descendants of rootView. The first null breaks out of the
   * labeled block with id set to that id, which the code after the block reports.
   */
  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if my_collection_view is missing, btn_main_left and default_layout pass, the third
    // check breaks, and the exception names my_collection_view; the remaining five ids are not
    // checked.
    missingId: {
      id = R.id.btn_main_left;
      ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.my_collection_view;
      RecyclerView myCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionView == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all eight lookups have succeeded. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, btnMainLeft, defaultLayout,
          myCollectionView, personalDynamicPullRefresh, titleTop, tvCancel, tvSelect, tvTitle);
    }
    // The numeric id is turned into its package:type/entry name for the message. An id unknown to
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
