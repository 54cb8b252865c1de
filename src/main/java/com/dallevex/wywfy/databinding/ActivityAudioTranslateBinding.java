/*
 * Binds the activity_audio_translate layout to 24 typed child views plus its LinearLayout root.
 * inflate creates the tree and passes it to bind. bind looks up every id in a fixed order and
 * either returns a fully populated instance or throws at the first one it cannot find. The binding
 * only holds references: it sets no listeners, adapters or text, so the owning code must configure
 * the views after getting it.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class ActivityAudioTranslateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a cast of the view given to bind, so the layout's top element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ShapeLinearLayout collectLayout;

  /**
   * Only the reference is bound here. No adapter or layout manager is attached, so the list shows
   * nothing until the caller sets them.
   */
  @NonNull
  public final RecyclerView collectionBookView;

  /**
   * Held as a plain EditText. Reading or watching its text is left to whatever code owns the
   * binding.
   */
  @NonNull
  public final EditText etCall;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPhotograph;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Typed as RelativeLayout, so the myView element in the layout must be a RelativeLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout myView;

  @NonNull
  public final LinearLayout newCollectionLayout;

  @NonNull
  public final ShapeLinearLayout newLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * tvCancel and tvNewComplete are ShapeTextView rather than TextView, so the layout must declare
   * them with that library class.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvNewComplete;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTxtNumber;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate. The
   * arguments arrive in the same order the lookups run.
   */
  private ActivityAudioTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft, @NonNull CheckBox cbAgree,
      @NonNull ShapeLinearLayout collectLayout, @NonNull RecyclerView collectionBookView,
      @NonNull EditText etCall, @NonNull ImageView ivCollect, @NonNull ImageView ivConvert,
      @NonNull ImageView ivCopy, @NonNull ImageView ivEmpty, @NonNull ImageView ivPhotograph,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSwitch, @NonNull ImageView ivVoice,
      @NonNull RelativeLayout myView, @NonNull LinearLayout newCollectionLayout,
      @NonNull ShapeLinearLayout newLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvNewComplete,
      @NonNull TextView tvOriginal, @NonNull TextView tvTranslate, @NonNull TextView tvTxtNumber) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.cbAgree = cbAgree;
    this.collectLayout = collectLayout;
    this.collectionBookView = collectionBookView;
    this.etCall = etCall;
    this.ivCollect = ivCollect;
    this.ivConvert = ivConvert;
    this.ivCopy = ivCopy;
    this.ivEmpty = ivEmpty;
    this.ivPhotograph = ivPhotograph;
    this.ivSearch = ivSearch;
    this.ivSwitch = ivSwitch;
    this.ivVoice = ivVoice;
    this.myView = myView;
    this.newCollectionLayout = newCollectionLayout;
    this.newLayout = newLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvNewComplete = tvNewComplete;
    this.tvOriginal = tvOriginal;
    this.tvTranslate = tvTranslate;
    this.tvTxtNumber = tvTxtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: nothing is attached, and no container is available to supply the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater derive the root's layout params from that container.
    // Passing false keeps the inflater from adding the view itself; the addView below does that
    // step when asked.
    View root = inflater.inflate(R.layout.activity_audio_translate, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both iv_copy and tv_1 are absent, the sequence stops at iv_copy and the message names
      // iv_copy.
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
      // findChildViewById is generic, so its result is cast to CheckBox on assignment. A view of
      // another class under cbAgree therefore fails here with ClassCastException instead of
      // reaching the null check.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      ShapeLinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collection_book_view;
      RecyclerView collectionBookView = ViewBindings.findChildViewById(rootView, id);
      if (collectionBookView == null) {
        break missingId;
      }

      id = R.id.etCall;
      EditText etCall = ViewBindings.findChildViewById(rootView, id);
      if (etCall == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_convert;
      ImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_photograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.myView;
      RelativeLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.new_collection_layout;
      LinearLayout newCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCollectionLayout == null) {
        break missingId;
      }

      id = R.id.new_layout;
      ShapeLinearLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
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

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_complete;
      ShapeTextView tvNewComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvNewComplete == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_txt_number;
      TextView tvTxtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtNumber == null) {
        break missingId;
      }

      // All 24 lookups succeeded by this point; the root cast is the only check left that can
      // fail.
      return new ActivityAudioTranslateBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          cbAgree, collectLayout, collectionBookView, etCall, ivCollect, ivConvert, ivCopy, ivEmpty,
          ivPhotograph, ivSearch, ivSwitch, ivVoice, myView, newCollectionLayout, newLayout, tv1,
          tv2, tvCancel, tvNewComplete, tvOriginal, tvTranslate, tvTxtNumber);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps the @NonNull promise on its return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
