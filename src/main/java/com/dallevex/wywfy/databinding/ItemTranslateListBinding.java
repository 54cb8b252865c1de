/*
 * Binds the item_translate_list layout, keeping its LinearLayout root plus a nested LinearLayout,
 * folder_layout, and a TextView, folder_name. Both inflate methods end in bind, which finds
 * folder_layout first and folder_name second. It throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemTranslateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from rootView even though both are LinearLayouts, since it comes from a lookup
   * among the root's children.
   */
  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final TextView folderName;

  private ItemTranslateListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout folderLayout, @NonNull TextView folderName) {
    this.rootView = rootView;
    this.folderLayout = folderLayout;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_translate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.folder_layout;
      LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      return new ItemTranslateListBinding((LinearLayout) rootView, folderLayout, folderName);
    }
    // Reached only through a break, with id set to the missing view, such as R.id.folder_name when
    // only folder_layout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
