/*
 * Binds the dialog_query_vip layout: a ShapeLinearLayout root with two TextView children. inflate
 * inflates the layout and passes the root to bind, which checks both ids in order and throws on
 * the first one that is missing, so a returned binding has no null field.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.wywfy.R;

public final class DialogQueryVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ShapeLinearLayout only after both
   * children are found.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDimiss;

  @NonNull
  public final TextView btSubmit;

  private DialogQueryVipBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDimiss,
      @NonNull TextView btSubmit) {
    this.rootView = rootView;
    this.btDimiss = btDimiss;
    this.btSubmit = btSubmit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQueryVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQueryVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_query_vip, parent, false);
    // Attaching here requires a non-null parent; null with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQueryVipBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error message can name whichever view was
    // missing.
    int id;
    // A break from this block bypasses the return and falls into the throw.
    missingId: {
      id = R.id.bt_dimiss;
      TextView btDimiss = ViewBindings.findChildViewById(rootView, id);
      if (btDimiss == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      return new DialogQueryVipBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit);
    }
    // getResourceName yields the full package:id/entry form, e.g. ending in ":id/bt_dimiss" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
