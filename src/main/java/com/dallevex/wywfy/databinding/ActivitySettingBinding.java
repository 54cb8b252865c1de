/*
 * Gives typed access to the nine required child views of the activity_setting layout: five
 * containers held as RelativeLayout, an ImageButton, two ImageViews and a TextView. inflate builds
 * the tree and hands its root to bind, which looks up every child once and passes them to the
 * private constructor. The binding sets nothing on the views, so callers attach listeners and
 * state afterwards. A missing child stops binding with a NullPointerException that names its id.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.wywfy.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btLoginOut;

  @NonNull
  public final RelativeLayout btTcLogin;

  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final ImageView ivGxhSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and five of them share the RelativeLayout type. Reordering
   * these parameters without changing the call in bind would put rows into the wrong fields with
   * no compile error.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btLoginOut, @NonNull RelativeLayout btTcLogin,
      @NonNull ImageButton btnMainLeft, @NonNull ImageView ivGxhSwitch,
      @NonNull ImageView ivSwitch, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout titleTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLoginOut = btLoginOut;
    this.btTcLogin = btTcLogin;
    this.btnMainLeft = btnMainLeft;
    this.ivGxhSwitch = ivGxhSwitch;
    this.ivSwitch = ivSwitch;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.titleTop = titleTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, if requested, happens on the
    // next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // If bt_login_out is absent, the very first lookup breaks, so none of the later views are
    // searched and the message names bt_login_out.
    missingId: {
      id = R.id.bt_login_out;
      RelativeLayout btLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOut == null) {
        break missingId;
      }

      id = R.id.bt_tc_login;
      RelativeLayout btTcLogin = ViewBindings.findChildViewById(rootView, id);
      if (btTcLogin == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_gxh_switch;
      ImageView ivGxhSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivGxhSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all nine views are found, so a root of another
      // type throws ClassCastException, not the missing-id error.
      return new ActivitySettingBinding((LinearLayout) rootView, btLoginOut, btTcLogin, btnMainLeft,
          ivGxhSwitch, ivSwitch, rlAbout, rlClearCache, titleTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
