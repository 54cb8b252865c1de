/*
 * Binds the vip_price_list_item layout: a RelativeLayout root with nine required children. They
 * are a nested RelativeLayout, a plain and a Shape LinearLayout, a ShapeTextView and five
 * TextViews. The inflate methods build the tree and hand it to bind, which resolves each child by
 * id in field order and constructs the binding only once all nine are found. The first id that
 * cannot be found ends the lookups and is reported in a NullPointerException, so a returned
 * instance has every field set.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class VipPriceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView imgYearsPrompt;

  @NonNull
  public final ShapeLinearLayout lrOriginalPrice;

  @NonNull
  public final LinearLayout lrVipPrice;

  /**
   * A child found by id, not the root, even though both are RelativeLayouts; findChildViewById
   * searches only below rootView.
   */
  @NonNull
  public final RelativeLayout rlVipPrice;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  /**
   * Parameters follow the same order as the lookups in bind. The constructor only stores
   * references and performs no checks of its own.
   */
  private VipPriceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView imgYearsPrompt, @NonNull ShapeLinearLayout lrOriginalPrice,
      @NonNull LinearLayout lrVipPrice, @NonNull RelativeLayout rlVipPrice,
      @NonNull TextView tvBottomMsg, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.imgYearsPrompt = imgYearsPrompt;
    this.lrOriginalPrice = lrOriginalPrice;
    this.lrVipPrice = lrVipPrice;
    this.rlVipPrice = rlVipPrice;
    this.tvBottomMsg = tvBottomMsg;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation, so parent only lends layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.vip_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPriceListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // id is reassigned before each of the nine lookups. For example, if only tv_price is absent,
    // seven lookups succeed and id is R.id.tv_price when the block exits.
    missingId: {
      id = R.id.img_years_prompt;
      ShapeTextView imgYearsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgYearsPrompt == null) {
        break missingId;
      }

      id = R.id.lr_original_price;
      ShapeLinearLayout lrOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lrOriginalPrice == null) {
        break missingId;
      }

      id = R.id.lr_vip_price;
      LinearLayout lrVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (lrVipPrice == null) {
        break missingId;
      }

      id = R.id.rl_vip_price;
      RelativeLayout rlVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottomMsg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new VipPriceListItemBinding((RelativeLayout) rootView, imgYearsPrompt, lrOriginalPrice,
          lrVipPrice, rlVipPrice, tvBottomMsg, tvName, tvOriginalPrice, tvPrice, tvPriceSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
