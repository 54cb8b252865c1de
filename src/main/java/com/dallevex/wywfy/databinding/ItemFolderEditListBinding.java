/*
 * Binds the item_folder_edit_list layout: a RelativeLayout root with shaped layouts, two image
 * views and four text views. inflate creates the tree, adds it to a parent only when asked and
 * calls bind. bind looks up eight required ids in order, returning an object only when all are
 * found and otherwise throwing a NullPointerException with the first missing id's resource name.
 * All fields are final, so a binding always points at the views found during bind.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dallevex.wywfy.R;

public final class ItemFolderEditListBinding implements ViewBinding {
  /**
   * Exposed via getRoot as RelativeLayout; bind casts the incoming view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout bgLayout;

  @NonNull
  public final ShapeLinearLayout editLayout;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRename;

  /**
   * Private; bind calls it only once all eight lookups have returned non-null.
   */
  private ItemFolderEditListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout bgLayout, @NonNull ShapeLinearLayout editLayout,
      @NonNull ImageView ivDefault, @NonNull ImageView ivDelete, @NonNull TextView tvDefault,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.editLayout = editLayout;
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToRoot stays false and addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.item_folder_edit_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderEditListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null; later ids are not checked, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.bg_layout;
      ShapeRelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ShapeLinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // tv_name is also bound in ItemCollectionListBinding; the search is confined to this root,
      // so the two do not collide.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a RelativeLayout, raised only after all eight
      // children are found.
      return new ItemFolderEditListBinding((RelativeLayout) rootView, bgLayout, editLayout,
          ivDefault, ivDelete, tvDefault, tvName, tvNumber, tvRename);
    }
    // Example: with bg_layout found but edit_layout missing, id is R.id.edit_layout and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
