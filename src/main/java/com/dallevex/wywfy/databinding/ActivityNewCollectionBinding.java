/*
 * Binds the views of the activity_new_collection layout to typed final fields. inflate inflates
 * the layout and passes the root to bind, while bind also accepts any already inflated root. bind
 * looks up each required id in order, throws naming the first one missing, and otherwise calls the
 * private constructor, so every public field of the result is non-null. getRoot returns the root
 * as the LinearLayout that bind cast it to.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

/**
 * Fields are final, and only bind creates instances, after all of its null checks pass.
 */
public final class ActivityNewCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCall;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument in the field of the same name. Order must stay in step with the
   * constructor call in bind.
   */
  private ActivityNewCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageButton btnMainLeft,
      @NonNull CheckBox cbAgree, @NonNull EditText etCall, @NonNull RelativeLayout titleTop,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.cbAgree = cbAgree;
    this.etCall = etCall;
    this.titleTop = titleTop;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params but attachToRoot false, so root is the layout's
   * own root, and attaching is done separately below. A null parent combined with attachToParent
   * true makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityNewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView. A null result breaks out of the labeled
   * block, leaving id set to the id that failed.
   */
  @NonNull
  public static ActivityNewCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_confirm is missing, the five lookups from bannerBox to title_top succeed, the
    // sixth breaks, and the exception names tv_confirm; tv_number and tv_title are never checked.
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

      // The ids cbAgree and etCall are camel-cased in the layout itself, so their field names
      // match them unchanged.
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etCall;
      EditText etCall = ViewBindings.findChildViewById(rootView, id);
      if (etCall == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityNewCollectionBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          cbAgree, etCall, titleTop, tvConfirm, tvNumber, tvTitle);
    }
    // The failing id is resolved to its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
