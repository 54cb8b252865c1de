/*
 * Wraps an inflated dialog_user_layout_1 tree and keeps direct references to four views inside it,
 * so callers read fields instead of repeating id lookups. Both inflate overloads end in bind,
 * which looks up every required id under the root view. It then either builds the object or
 * throws, naming the first id it could not find. getRoot returns the same view that bind received.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class DialogUserLayout1Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the interface's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvUserAgree;

  @NonNull
  public final ShapeTextView tvUserCancel;

  @NonNull
  public final ShapeLinearLayout userContentLayout;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * four lookups returned non-null.
   */
  private DialogUserLayout1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvUserAgree, @NonNull ShapeTextView tvUserCancel,
      @NonNull ShapeLinearLayout userContentLayout) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUserAgree = tvUserAgree;
    this.tvUserCancel = tvUserCancel;
    this.userContentLayout = userContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater build layout params from parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_user_layout_1, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      ShapeTextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_user_cancel;
      ShapeTextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      id = R.id.user_content_layout;
      ShapeLinearLayout userContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContentLayout == null) {
        break missingId;
      }

      // The cast runs only after every child is found and throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new DialogUserLayout1Binding((RelativeLayout) rootView, tvContent, tvUserAgree,
          tvUserCancel, userContentLayout);
    }
    // Example: if tv_content is found but tv_user_agree is not, id still holds R.id.tv_user_agree,
    // so the message ends in id/tv_user_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
