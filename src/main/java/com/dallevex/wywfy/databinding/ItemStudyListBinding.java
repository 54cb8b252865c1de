/*
 * Binds the item_study_list layout: a LinearLayout root with three required TextViews,
 * tv_author_chaodai, tv_originalText and tv_title. The inflate methods create the tree and
 * delegate to bind, which can also be called on an existing view. bind looks the children up in
 * that order, so when more than one is absent the exception names the earliest in that order.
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

import com.dallevex.wywfy.R;

public final class ItemStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthorChaodai;

  @NonNull
  public final TextView tvOriginalText;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthorChaodai, @NonNull TextView tvOriginalText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAuthorChaodai = tvAuthorChaodai;
    this.tvOriginalText = tvOriginalText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after being inflated detached, so a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup sets id before searching. For example, with only tv_title missing, the first two
    // lookups succeed and id ends as R.id.tv_title when the block is left.
    missingId: {
      id = R.id.tv_author_chaodai;
      TextView tvAuthorChaodai = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorChaodai == null) {
        break missingId;
      }

      id = R.id.tv_originalText;
      TextView tvOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStudyListBinding((LinearLayout) rootView, tvAuthorChaodai, tvOriginalText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
