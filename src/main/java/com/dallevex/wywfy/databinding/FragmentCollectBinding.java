/*
 * Binds the fragment_collect layout. inflate creates the view tree, optionally adds it to a parent
 * and hands it to bind. bind resolves three required views by id and stores them with the root. If
 * any id is absent, the call fails with the resource name of the first one missing in lookup
 * order, so no instance is built with a null field.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.wywfy.R;

public final class FragmentCollectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout addLayout;

  @NonNull
  public final RecyclerView folderView;

  @NonNull
  public final RelativeLayout tab1;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout addLayout, @NonNull RecyclerView folderView,
      @NonNull RelativeLayout tab1) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.folderView = folderView;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the boolean only decides whether addView runs next.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_layout;
      ShapeLinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.folder_view;
      RecyclerView folderView = ViewBindings.findChildViewById(rootView, id);
      if (folderView == null) {
        break missingId;
      }

      // Here tab_1 is typed RelativeLayout, while FragmentHomeBinding binds an id of the same name
      // as ImageView; each bind searches only under its own root, so the types do not clash.
      id = R.id.tab_1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout, even when all three children were
      // found.
      return new FragmentCollectBinding((LinearLayout) rootView, addLayout, folderView, tab1);
    }
    // Example: with add_layout and folder_view present but tab_1 absent, id is R.id.tab_1 here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
