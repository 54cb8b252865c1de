/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach them without
 * repeated lookups. Callers either go through inflate, which inflates the layout and then calls
 * bind, or pass an already inflated root straight to bind. bind looks up each required child id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so every public field of a
 * returned instance is non-null. The root must be a LinearLayout, because bind casts it to that
 * type and getRoot returns it as one.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.view.Rounded.RoundedImageView;
import com.dallevex.wywfy.Utils.view.WXVoiceButton;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * All fields are final and set once by the private constructor, so a binding keeps pointing at the
 * same view objects for its whole lifetime, whatever later happens to their contents.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot. Its LinearLayout type
   * depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the id looked up in bind under the matching name. Most
   * names come from the id by dropping underscores and camel-casing, as anim_feedback becomes
   * animFeedback, while bannerBox, myView and pnv keep their ids' own spelling.
   */
  @NonNull
  public final RelativeLayout animFeedback;

  @NonNull
  public final RelativeLayout animOnlineService;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btClear;

  /**
   * The field type is the project's own WXVoiceButton, so the view at btn_wx_voice must be that
   * class or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final WXVoiceButton btnWxVoice;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final LinearLayout hearLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ShapeLinearLayout homeMeLayout;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ShapeLinearLayout llHistory;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * ViewPager2, PageNavigationView and RecyclerView fields are found by id like the plain widgets.
   * Nothing here configures them, so adapters or pages must be set by whoever holds the binding.
   */
  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final ShapeLinearLayout myLayout;

  @NonNull
  public final RelativeLayout myView;

  @NonNull
  public final PageNavigationView pnv;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final ShapeLinearLayout soundLayout;

  @NonNull
  public final LinearLayout toumingBg;

  @NonNull
  public final LinearLayout translateContentLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvAudioComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ShapeLinearLayout tvTab1;

  @NonNull
  public final ShapeLinearLayout tvTab2;

  @NonNull
  public final ShapeLinearLayout tvTab3;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final LinearLayout vipBannerLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout animFeedback, @NonNull RelativeLayout animOnlineService,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btClear,
      @NonNull WXVoiceButton btnWxVoice, @NonNull LinearLayout contentLayout,
      @NonNull EditText etSearch, @NonNull LinearLayout failLayout, @NonNull LinearLayout hearLayout,
      @NonNull LinearLayout historyLayout, @NonNull ShapeLinearLayout homeMeLayout,
      @NonNull ImageView ivConvert, @NonNull ImageView ivEmpty, @NonNull RoundedImageView ivLogin,
      @NonNull ImageView ivRestart, @NonNull ShapeLinearLayout llHistory,
      @NonNull LinearLayout loginLayout, @NonNull ViewPager2 mainVp,
      @NonNull ShapeLinearLayout myLayout, @NonNull RelativeLayout myView,
      @NonNull PageNavigationView pnv, @NonNull RelativeLayout privacyPolicy,
      @NonNull RecyclerView rvHistory, @NonNull RelativeLayout settingLayout,
      @NonNull ShapeLinearLayout soundLayout, @NonNull LinearLayout toumingBg,
      @NonNull LinearLayout translateContentLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ShapeTextView tvAudioComplete, @NonNull TextView tvContent,
      @NonNull TextView tvLogin, @NonNull ShapeLinearLayout tvTab1,
      @NonNull ShapeLinearLayout tvTab2, @NonNull ShapeLinearLayout tvTab3,
      @NonNull TextView tvUserId, @NonNull RelativeLayout userAgreement,
      @NonNull LinearLayout vipBannerLayout) {
    // Plain assignments in parameter order. Adding a view means adding a field, a parameter, an
    // assignment here, a lookup in bind and an argument in the constructor call there, all kept in
    // the same order.
    this.rootView = rootView;
    this.animFeedback = animFeedback;
    this.animOnlineService = animOnlineService;
    this.bannerBox = bannerBox;
    this.btClear = btClear;
    this.btnWxVoice = btnWxVoice;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.failLayout = failLayout;
    this.hearLayout = hearLayout;
    this.historyLayout = historyLayout;
    this.homeMeLayout = homeMeLayout;
    this.ivConvert = ivConvert;
    this.ivEmpty = ivEmpty;
    this.ivLogin = ivLogin;
    this.ivRestart = ivRestart;
    this.llHistory = llHistory;
    this.loginLayout = loginLayout;
    this.mainVp = mainVp;
    this.myLayout = myLayout;
    this.myView = myView;
    this.pnv = pnv;
    this.privacyPolicy = privacyPolicy;
    this.rvHistory = rvHistory;
    this.settingLayout = settingLayout;
    this.soundLayout = soundLayout;
    this.toumingBg = toumingBg;
    this.translateContentLayout = translateContentLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAudioComplete = tvAudioComplete;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
    this.vipBannerLayout = vipBannerLayout;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The layout is inflated detached and without layout params taken from
   * a parent, then bound.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main and binds it. Passing parent to the inflater with attachToRoot false
   * lets LayoutInflater build the root's layout params from parent without adding the view yet.
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The view is attached here rather than through inflate, so root stays the layout's own root.
    // With attachToRoot true, LayoutInflater.inflate would return parent instead, and bind would
    // then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the found views are the same objects whether or not the
    // root now sits in parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. Each id is searched with
   * ViewBindings.findChildViewById, which looks through the children of rootView and their
   * descendants, so an id set on rootView itself is not found. A null result leaves the labeled
   * block with id still holding the id that failed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can still read the last id tried.
    int id;
    // The labeled block gives one exit for every missing view. A break jumps to the exception,
    // while success returns from inside, so the code after the block runs only on failure.
    // Example: if et_search is absent, the six lookups before it succeed, id becomes
    // R.id.et_search, the null check breaks, and the message names et_search; fail_layout and
    // later ids are never checked.
    missingId: {
      // Checks run in field declaration order, so when several ids are missing, the first one in
      // this sequence is the one reported.
      id = R.id.anim_feedback;
      RelativeLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      id = R.id.anim_online_service;
      RelativeLayout animOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (animOnlineService == null) {
        break missingId;
      }

      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      ImageView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      // Assigning the generic result to WXVoiceButton performs the cast at this line. A view of
      // another class at this id throws ClassCastException here instead of taking the missing-id
      // path.
      id = R.id.btn_wx_voice;
      WXVoiceButton btnWxVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.hear_layout;
      LinearLayout hearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.home_me_layout;
      ShapeLinearLayout homeMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMeLayout == null) {
        break missingId;
      }

      id = R.id.iv_convert;
      ImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_login;
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.ll_history;
      ShapeLinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // A ViewPager2 is only located here. Its adapter and orientation are left unchanged by bind.
      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.my_layout;
      ShapeLinearLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.myView;
      RelativeLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.pnv;
      PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
      if (pnv == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.sound_layout;
      ShapeLinearLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.touming_bg;
      LinearLayout toumingBg = ViewBindings.findChildViewById(rootView, id);
      if (toumingBg == null) {
        break missingId;
      }

      id = R.id.translate_content_layout;
      LinearLayout translateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateContentLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_audio_complete;
      ShapeTextView tvAudioComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioComplete == null) {
        break missingId;
      }

      // The same null-check-and-break pattern continues. Each later lookup runs only if every
      // earlier one found its view.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      ShapeLinearLayout tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      ShapeLinearLayout tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      ShapeLinearLayout tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Last lookup. Once it passes, control reaches the constructor call below.
      id = R.id.vip_banner_layout;
      LinearLayout vipBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerLayout == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout, which is separate from the
      // missing-id exception.
      return new ActivityMainBinding((LinearLayout) rootView, animFeedback, animOnlineService,
          bannerBox, btClear, btnWxVoice, contentLayout, etSearch, failLayout, hearLayout,
          historyLayout, homeMeLayout, ivConvert, ivEmpty, ivLogin, ivRestart, llHistory,
          loginLayout, mainVp, myLayout, myView, pnv, privacyPolicy, rvHistory, settingLayout,
          soundLayout, toumingBg, translateContentLayout, tv1, tv2, tvAudioComplete, tvContent,
          tvLogin, tvTab1, tvTab2, tvTab3, tvUserId, userAgreement, vipBannerLayout);
    }
    // Turns the failing id into its full resource name of the form package:type/entry, so the
    // message identifies the view. getResourceName instead throws Resources.NotFoundException if
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind or inflate time rather than later, when a field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
