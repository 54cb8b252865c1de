/*
 * Binds the popup_vip_yj layout: a ShapeLinearLayout root with a single required child, btSubmit,
 * found by id as a RelativeLayout. The inflate methods build the tree and defer to bind, which
 * throws a NullPointerException naming bt_submit if it is absent.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.wywfy.R;

public final class PopupVipYjBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RelativeLayout btSubmit;

  private PopupVipYjBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RelativeLayout btSubmit) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipYjBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, as if called with a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_vip_yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipYjBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_submit;
      RelativeLayout btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new PopupVipYjBinding((ShapeLinearLayout) rootView, btSubmit);
    }
    // Here id is always R.id.bt_submit, because that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
