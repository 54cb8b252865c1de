/*
 * Binds activity_login to a LinearLayout root and eight child views, including a CheckBox, a
 * RoundedImageView, a ShapeLinearLayout and two plain TextViews. inflate builds the view tree,
 * optionally adds it to a parent, then hands it to bind. bind resolves each id in turn and returns
 * a binding whose public fields are all non-null, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.view.Rounded.RoundedImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  /**
   * Only the CheckBox reference is held here; its checked state is neither read nor set.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RoundedImageView imgBtnHuawei;

  /**
   * Typed as ShapeLinearLayout, not as a text view, so the tvBtnLogin element in the layout must
   * be that container class.
   */
  @NonNull
  public final ShapeLinearLayout tvBtnLogin;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * The constructor is private; each argument is a view already found by bind and is stored
   * unchanged in its matching final field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft, @NonNull CheckBox cbAgree,
      @NonNull RoundedImageView imgBtnHuawei, @NonNull ShapeLinearLayout tvBtnLogin,
      @NonNull ShapeTextView tvLogin, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.cbAgree = cbAgree;
    this.imgBtnHuawei = imgBtnHuawei;
    this.tvBtnLogin = tvBtnLogin;
    this.tvLogin = tvLogin;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build the root's layout params from, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out keeps id on the first failing lookup. For example, if imgBtnHuawei is missing,
    // the message carries the resource name of R.id.imgBtnHuawei, and the later ids are never
    // checked.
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

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.imgBtnHuawei;
      RoundedImageView imgBtnHuawei = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHuawei == null) {
        break missingId;
      }

      id = R.id.tvBtnLogin;
      ShapeLinearLayout tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvYhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tvYszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The root cast happens last, after every child view has been found.
      return new ActivityLoginBinding((LinearLayout) rootView, bannerBox, btnMainLeft, cbAgree,
          imgBtnHuawei, tvBtnLogin, tvLogin, tvYhxy, tvYszc);
    }
    // The exception message joins a fixed prefix with the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
