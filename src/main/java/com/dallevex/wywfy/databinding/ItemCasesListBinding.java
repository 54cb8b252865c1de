/*
 * Binds the item_cases_list layout: a LinearLayout root with one shaped container and three text
 * views. inflate creates the tree, optionally adds it to a parent and calls bind. bind looks each
 * id up under the root and throws a NullPointerException naming the first missing one, so a
 * returned instance always has all four fields set.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.wywfy.R;

public final class ItemCasesListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout; bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPosName;

  /**
   * Private; reached only from bind after the four lookups succeed.
   */
  private ItemCasesListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout contentLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPosName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPosName = tvPosName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from it;
    // adding is left to the next step.
    View root = inflater.inflate(R.layout.item_cases_list, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      ShapeLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // tv_1, tv_2 and tv_pos_name are searched only below rootView, so an id of the same name in
      // another layout does not interfere.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_pos_name;
      TextView tvPosName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosName == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ItemCasesListBinding((LinearLayout) rootView, contentLayout, tv1, tv2, tvPosName);
    }
    // Example: if content_layout exists but tv_1 does not, id is R.id.tv_1 and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
