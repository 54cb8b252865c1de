/*
 * Gives typed access to the twenty required child views of the activity_poetry_details layout:
 * text views, image views, a check box, an edit field, a RecyclerView and several containers.
 * inflate creates the tree and forwards its root to bind. bind resolves each child once, in a
 * fixed order, and passes all twenty to the private constructor. The object only holds references;
 * it sets no text, listeners or adapters, so callers configure the views after binding. A missing
 * child aborts binding with a NullPointerException naming its id.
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
import com.dallevex.wywfy.R;

public final class ActivityPoetryDetailsBinding implements ViewBinding {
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
   * Only the view reference is bound here; no adapter is set in this class, so the caller has to
   * supply one before the list can show items.
   */
  @NonNull
  public final RecyclerView collectionBookView;

  @NonNull
  public final EditText etCall;

  @NonNull
  public final ImageView ivAnnotate;

  @NonNull
  public final ImageView ivAppreciate;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final RelativeLayout myView;

  @NonNull
  public final LinearLayout newCollectionLayout;

  @NonNull
  public final ShapeLinearLayout newLayout;

  @NonNull
  public final RelativeLayout titleTopLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvOriginalText;

  @NonNull
  public final TextView tvTitle;

  /**
   * All twenty views arrive by position, so the parameter order must match the call in bind.
   * Neighbouring parameters of the same type, such as the five ImageViews, would be swapped
   * without any error if the order changed.
   */
  private ActivityPoetryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull CheckBox cbAgree, @NonNull ShapeLinearLayout collectLayout,
      @NonNull RecyclerView collectionBookView, @NonNull EditText etCall,
      @NonNull ImageView ivAnnotate, @NonNull ImageView ivAppreciate, @NonNull ImageView ivCollect,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTranslate, @NonNull RelativeLayout myView,
      @NonNull LinearLayout newCollectionLayout, @NonNull ShapeLinearLayout newLayout,
      @NonNull RelativeLayout titleTopLayout, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvContentName, @NonNull TextView tvOriginalText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.cbAgree = cbAgree;
    this.collectLayout = collectLayout;
    this.collectionBookView = collectionBookView;
    this.etCall = etCall;
    this.ivAnnotate = ivAnnotate;
    this.ivAppreciate = ivAppreciate;
    this.ivCollect = ivCollect;
    this.ivSwitch = ivSwitch;
    this.ivTranslate = ivTranslate;
    this.myView = myView;
    this.newCollectionLayout = newCollectionLayout;
    this.newLayout = newLayout;
    this.titleTopLayout = titleTopLayout;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvContentName = tvContentName;
    this.tvOriginalText = tvOriginalText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the new root instead of the parent. When
    // attachToParent is true, the root is added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poetry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, when a break leaves this block, it still holds
    // the id that failed.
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

      id = R.id.iv_annotate;
      ImageView ivAnnotate = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotate == null) {
        break missingId;
      }

      id = R.id.iv_appreciate;
      ImageView ivAppreciate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppreciate == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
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

      id = R.id.title_top_layout;
      RelativeLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_name;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tv_originalText;
      TextView tvOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast can still throw
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPoetryDetailsBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          cbAgree, collectLayout, collectionBookView, etCall, ivAnnotate, ivAppreciate, ivCollect,
          ivSwitch, ivTranslate, myView, newCollectionLayout, newLayout, titleTopLayout, tvAuthor,
          tvContent, tvContentName, tvOriginalText, tvTitle);
    }
    // Example: if the first nineteen views resolve and tv_title does not, id equals R.id.tv_title
    // here. The message then reads "Missing required view with ID: " followed by a
    // "package:id/tv_title" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
