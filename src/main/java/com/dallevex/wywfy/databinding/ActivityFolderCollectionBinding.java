/*
 * Binds activity_folder_collection to a LinearLayout root and eight child views, among them a
 * RecyclerView and a PullToRefreshLayout from an outside library. inflate builds the tree and
 * delegates to bind. bind resolves every id in order and either returns a complete binding or
 * throws, naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.wywfy.R;

public final class ActivityFolderCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  /**
   * In this layout btn_main_left is an ImageButton, while other layouts bind the same id as an
   * ImageView. Each binding's field type follows its own layout, so code shared between screens
   * cannot assume a single type.
   */
  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final RecyclerView myCollectionView;

  /**
   * Only the reference is kept here; any refresh listener must be registered by the caller.
   */
  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RelativeLayout titleTop;

  /**
   * tvCancel and tvEdit are plain TextViews here; the binding sets neither their visibility nor
   * their text.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and only stores views that bind has already found, each in its
   * matching final field.
   */
  private ActivityFolderCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageButton btnMainLeft,
      @NonNull RecyclerView myCollectionView,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh, @NonNull RelativeLayout titleTop,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.myCollectionView = myCollectionView;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.titleTop = titleTop;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // container. Attaching is then done by addView only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_folder_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left on the failing resource. For example, if title_top
    // is missing, the earlier views were found, but tv_cancel, tv_edit and tv_title are never
    // checked.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.my_collection_view;
      RecyclerView myCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionView == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      // The typed assignment casts the result, so a view of a different class under
      // personal_dynamic_pull_refresh throws ClassCastException rather than being reported as
      // missing.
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new ActivityFolderCollectionBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          myCollectionView, personalDynamicPullRefresh, titleTop, tvCancel, tvEdit, tvTitle);
    }
    // The message is built from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
