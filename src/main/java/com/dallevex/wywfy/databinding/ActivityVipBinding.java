/*
 * Binds the activity_vip layout to seventeen typed fields: the root LinearLayout and sixteen views
 * found by id. An instance comes from inflate, which inflates the layout and calls bind, or from
 * bind on a root the caller already has. bind checks each id in declaration order and stops at the
 * first missing one with an exception naming it. Only then is the private constructor called, so a
 * returned binding never has a null field.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.view.Rounded.RoundedImageView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout once every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and mirror ids in the layout, with the ids turned into camel case,
   * e.g. lr_AliPay becomes lrAliPay and recycler_view_vip_price becomes recyclerViewVipPrice.
   */
  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final RelativeLayout lrAliPay;

  @NonNull
  public final RelativeLayout lrWxPay;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWxPay;

  @NonNull
  public final RecyclerView recyclerViewVipPrice;

  @NonNull
  public final RadioGroup rgAliPay;

  @NonNull
  public final RadioGroup rgWxPay;

  @NonNull
  public final RelativeLayout titleTopNew;

  @NonNull
  public final ShapeRelativeLayout tvBottomSubmit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Only bind calls this, after confirming each view exists, so the constructor stores its
   * arguments without checking them.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RoundedImageView ivLogin, @NonNull RelativeLayout lrAliPay,
      @NonNull RelativeLayout lrWxPay, @NonNull RadioButton rbAliPay,
      @NonNull RadioButton rbWxPay, @NonNull RecyclerView recyclerViewVipPrice,
      @NonNull RadioGroup rgAliPay, @NonNull RadioGroup rgWxPay, @NonNull RelativeLayout titleTopNew,
      @NonNull ShapeRelativeLayout tvBottomSubmit, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDescribe, @NonNull TextView tvTitle,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.ivLogin = ivLogin;
    this.lrAliPay = lrAliPay;
    this.lrWxPay = lrWxPay;
    this.rbAliPay = rbAliPay;
    this.rbWxPay = rbWxPay;
    this.recyclerViewVipPrice = recyclerViewVipPrice;
    this.rgAliPay = rgAliPay;
    this.rgWxPay = rgWxPay;
    this.titleTopNew = titleTopNew;
    this.tvBottomSubmit = tvBottomSubmit;
    this.tvLogin = tvLogin;
    this.tvLoginDescribe = tvLoginDescribe;
    this.tvTitle = tvTitle;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a root with no parent layout params that is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // The view is attached by hand instead; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup breaks out, it names the view that was
    // missing.
    int id;
    // Every break leaves this block, skips the return inside it and reaches the throw; the only
    // other way out is that return.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_login;
      // The lookup's generic return type lets it fill a RoundedImageView directly; a view with
      // this id of another class would throw ClassCastException here.
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.lr_AliPay;
      RelativeLayout lrAliPay = ViewBindings.findChildViewById(rootView, id);
      if (lrAliPay == null) {
        break missingId;
      }

      id = R.id.lr_WxPay;
      RelativeLayout lrWxPay = ViewBindings.findChildViewById(rootView, id);
      if (lrWxPay == null) {
        break missingId;
      }

      id = R.id.rb_AliPay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rb_WxPay;
      RadioButton rbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxPay == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip_price;
      RecyclerView recyclerViewVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPrice == null) {
        break missingId;
      }

      id = R.id.rg_AliPay;
      RadioGroup rgAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rgAliPay == null) {
        break missingId;
      }

      id = R.id.rg_WxPay;
      RadioGroup rgWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rgWxPay == null) {
        break missingId;
      }

      id = R.id.title_top_new;
      RelativeLayout titleTopNew = ViewBindings.findChildViewById(rootView, id);
      if (titleTopNew == null) {
        break missingId;
      }

      id = R.id.tv_bottom_submit;
      ShapeRelativeLayout tvBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubmit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginDescribe;
      TextView tvLoginDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root is cast now, so a root that is not a LinearLayout
      // fails only after the children check out.
      return new ActivityVipBinding((LinearLayout) rootView, bannerBox, btnMainLeft, ivLogin,
          lrAliPay, lrWxPay, rbAliPay, rbWxPay, recyclerViewVipPrice, rgAliPay, rgWxPay,
          titleTopNew, tvBottomSubmit, tvLogin, tvLoginDescribe, tvTitle, userLayout);
    }
    // Turns the failing id into its full resource name, e.g. "...:id/tv_title" if tv_title were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
