/*
 * Binds the fragment_home layout. It holds eleven child views: relative layouts, image views, a
 * RecyclerView, text views and an XBanner. inflate inflates the layout, optionally adds it to a
 * parent and calls bind. bind looks up each id in a fixed order under the root and builds the
 * object only if all eleven exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id, so every public field is non-null once construction
 * succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.wywfy.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed as RelativeLayout through getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btPzps;

  @NonNull
  public final RelativeLayout btYuyin;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final ImageView tab2;

  @NonNull
  public final ImageView tab3;

  @NonNull
  public final RecyclerView translationCasesView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RelativeLayout txtLayout;

  @NonNull
  public final XBanner xBannerView;

  /**
   * Private and reached only from bind, after each of the eleven lookups has returned non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btPzps,
      @NonNull RelativeLayout btYuyin, @NonNull ImageView ivConvert, @NonNull ImageView tab1,
      @NonNull ImageView tab2, @NonNull ImageView tab3,
      @NonNull RecyclerView translationCasesView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull RelativeLayout txtLayout, @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.btPzps = btPzps;
    this.btYuyin = btYuyin;
    this.ivConvert = ivConvert;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.translationCasesView = translationCasesView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtLayout = txtLayout;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout params from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block's last statement returns, so control reaches the throw below only through a break.
    // id then holds the id that failed.
    missingId: {
      id = R.id.bt_pzps;
      RelativeLayout btPzps = ViewBindings.findChildViewById(rootView, id);
      if (btPzps == null) {
        break missingId;
      }

      id = R.id.bt_yuyin;
      RelativeLayout btYuyin = ViewBindings.findChildViewById(rootView, id);
      if (btYuyin == null) {
        break missingId;
      }

      id = R.id.iv_convert;
      ImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      // tab_1 is an ImageView in this layout, while FragmentCollectBinding binds the same id name
      // as a RelativeLayout; the lookup is limited to this root.
      id = R.id.tab_1;
      ImageView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      ImageView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      ImageView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.translation_cases_view;
      RecyclerView translationCasesView = ViewBindings.findChildViewById(rootView, id);
      if (translationCasesView == null) {
        break missingId;
      }

      // tv_1 and tv_2 also appear in ItemCasesListBinding and ItemCollectionListBinding; the
      // lookup searches only under rootView, so matches in other layouts are never returned.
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

      id = R.id.txt_layout;
      RelativeLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      id = R.id.xBanner_view;
      XBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
      if (xBannerView == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a RelativeLayout; this check comes only after all
      // eleven lookups succeed.
      return new FragmentHomeBinding((RelativeLayout) rootView, btPzps, btYuyin, ivConvert, tab1,
          tab2, tab3, translationCasesView, tv1, tv2, txtLayout, xBannerView);
    }
    // Example: if only xBanner_view is absent, the first ten lookups succeed and id is
    // R.id.xBanner_view when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
