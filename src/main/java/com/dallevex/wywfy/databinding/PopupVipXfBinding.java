/*
 * Binds the popup_vip_xf layout, whose root is a ShapeLinearLayout holding three required
 * TextViews: btDimiss, btSubmit and tvContent. Each inflate method produces the tree and calls
 * bind, which resolves the children by id in that order. It builds the binding only when all three
 * are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class PopupVipXfBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot returns that type, and the cast in bind throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btDimiss;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final TextView tvContent;

  private PopupVipXfBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btDimiss,
      @NonNull TextView btSubmit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btDimiss = btDimiss;
    this.btSubmit = btSubmit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipXfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. The explicit addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_vip_xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipXfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Breaking out of the labeled block skips the constructor call and falls through to the throw,
    // with id still naming the failed lookup.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupVipXfBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
