/*
 * Binds the dialog_sign_out layout: a ShapeLinearLayout root holding two ShapeTextView buttons.
 * Either inflate overload inflates the layout and calls bind, which finds both buttons by id in
 * order and throws naming the first one missing, so the constructor receives only views that were
 * found.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class DialogSignOutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout root must
   * be a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btDimiss;

  @NonNull
  public final ShapeTextView btSubmit;

  private DialogSignOutBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btDimiss,
      @NonNull ShapeTextView btSubmit) {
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
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root; a non-null parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    // The view is added to the parent by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when one fails, it still names the missing view for the
    // message.
    int id;
    // Leaving this block through a break skips the return and falls into the throw below.
    missingId: {
      id = R.id.bt_dimiss;
      ShapeTextView btDimiss = ViewBindings.findChildViewById(rootView, id);
      if (btDimiss == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      return new DialogSignOutBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit);
    }
    // Builds the message from the full resource name of the failing id, e.g. ending in
    // ":id/bt_submit" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
