/*
 * Binds the fragment_study layout. It holds seven child views: two RecyclerViews, several layouts
 * and two text views. The inflate overloads create the tree, attach it to a parent only on request
 * and pass the root to bind. bind resolves each required id in order and either returns a fully
 * filled object or throws a NullPointerException naming the first absent id. The object keeps no
 * state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; bind casts the incoming view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout gradeLayout;

  @NonNull
  public final RecyclerView gradeView;

  @NonNull
  public final RelativeLayout myView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RecyclerView studyView;

  @NonNull
  public final ShapeTextView tvQd;

  @NonNull
  public final TextView tvStudyGrade;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout gradeLayout, @NonNull RecyclerView gradeView,
      @NonNull RelativeLayout myView, @NonNull LinearLayout selectLayout,
      @NonNull RecyclerView studyView, @NonNull ShapeTextView tvQd,
      @NonNull TextView tvStudyGrade) {
    this.rootView = rootView;
    this.gradeLayout = gradeLayout;
    this.gradeView = gradeView;
    this.myView = myView;
    this.selectLayout = selectLayout;
    this.studyView = studyView;
    this.tvQd = tvQd;
    this.tvStudyGrade = tvStudyGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, if asked for, is a separate addView below.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order; when several ids are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.grade_layout;
      ShapeLinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.grade_view;
      RecyclerView gradeView = ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.myView;
      RelativeLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.study_view;
      RecyclerView studyView = ViewBindings.findChildViewById(rootView, id);
      if (studyView == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      ShapeTextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_study_grade;
      TextView tvStudyGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyGrade == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, once all seven children are
      // found.
      return new FragmentStudyBinding((RelativeLayout) rootView, gradeLayout, gradeView, myView,
          selectLayout, studyView, tvQd, tvStudyGrade);
    }
    // Example: with grade_layout and grade_view found but myView missing, id is R.id.myView and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
