/*
 * Binds the yhxy_dialog_account_del layout: a RelativeLayout root with five required children, a
 * CheckBox, two ShapeTextViews and two TextViews. Either inflate method builds the tree and calls
 * bind, which looks each child up by id in the order rb_whether_agree, tvBtnLeft, tvBtnRight,
 * tvMessage, tvTitle. A binding is returned only when all five exist; otherwise the first absent
 * id is named in a NullPointerException.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class YhxyDialogAccountDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The assignment in bind casts the found view to CheckBox, so a view of another type under this
   * id throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbWhetherAgree;

  @NonNull
  public final ShapeTextView tvBtnLeft;

  @NonNull
  public final ShapeTextView tvBtnRight;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private YhxyDialogAccountDelBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rbWhetherAgree, @NonNull ShapeTextView tvBtnLeft,
      @NonNull ShapeTextView tvBtnRight, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbWhetherAgree = rbWhetherAgree;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhxyDialogAccountDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhxyDialogAccountDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below handles attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.yhxy_dialog_account_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhxyDialogAccountDelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.rb_whether_agree;
      CheckBox rbWhetherAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbWhetherAgree == null) {
        break missingId;
      }

      id = R.id.tvBtnLeft;
      ShapeTextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      ShapeTextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all five children were found.
      // If only tvTitle is absent, id equals R.id.tvTitle when the block exits.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YhxyDialogAccountDelBinding((RelativeLayout) rootView, rbWhetherAgree, tvBtnLeft,
          tvBtnRight, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
