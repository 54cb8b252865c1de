/*
 * Binds the item_collection_list layout: a LinearLayout root holding an image view, three inner
 * LinearLayouts and four text views. The inflate overloads inflate the layout, attach it only when
 * asked and pass the root to bind. bind fetches each of the eight ids in a fixed order, building
 * the object only when all are present. Otherwise it throws a NullPointerException with the first
 * missing id's resource name, so no instance carries a null field.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.wywfy.R;

public final class ItemCollectionListBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout learningLayout;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is its only caller and passes it eight non-null views.
   */
  private ItemCollectionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull LinearLayout collectionLayout, @NonNull LinearLayout learningLayout,
      @NonNull LinearLayout translateLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.collectionLayout = collectionLayout;
    this.learningLayout = learningLayout;
    this.translateLayout = translateLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is used only for layout params here, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The final return ends the block, so only a break leads to the throw below, with id holding
    // the failed lookup.
    missingId: {
      // check_box is bound as an ImageView, so callers get ImageView methods only, not a CheckBox
      // API.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.learning_layout;
      LinearLayout learningLayout = ViewBindings.findChildViewById(rootView, id);
      if (learningLayout == null) {
        break missingId;
      }

      id = R.id.translate_layout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      // tv_1, tv_2, tv_content and tv_name also occur in other layouts bound in this package; each
      // bind searches only under its own root.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout, checked after all eight lookups.
      return new ItemCollectionListBinding((LinearLayout) rootView, checkBox, collectionLayout,
          learningLayout, translateLayout, tv1, tv2, tvContent, tvName);
    }
    // Example: if the first seven views exist and tv_name does not, id is R.id.tv_name and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
