/*
 * Gives typed access to the seven required child views of the activity_rename layout. inflate
 * creates the tree and passes its root to bind. bind resolves each child by id, in order, and
 * constructs the binding. If one is missing, binding stops with a NullPointerException naming it.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class ActivityRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ImageButton here, while the photo-translation and poetry-details bindings hold their
   * btn_main_left as ImageView. Each class types the id by its own layout, so the field types do
   * not carry over between screens.
   */
  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCall;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ActivityRenameBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMainLeft,
      @NonNull CheckBox cbAgree, @NonNull EditText etCall, @NonNull RelativeLayout titleTop,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.cbAgree = cbAgree;
    this.etCall = etCall;
    this.titleTop = titleTop;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand so that the return
    // value stays the new root. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before every lookup, a break carries out exactly the id that was
    // not found. For instance, a layout without tvNumber ends here with id equal to R.id.tvNumber.
    missingId: {
      id = R.id.btn_main_left;
      ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etCall;
      EditText etCall = ViewBindings.findChildViewById(rootView, id);
      if (etCall == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new ActivityRenameBinding((LinearLayout) rootView, btnMainLeft, cbAgree, etCall,
          titleTop, tvConfirm, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
