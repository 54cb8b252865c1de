/*
 * Binds activity_grade_selection to its LinearLayout root and four child views: two RecyclerViews,
 * a RoundedImageView and a ShapeTextView. inflate creates the tree and passes it to bind. bind
 * returns a binding only when all four ids resolve, and otherwise throws naming the first one it
 * cannot find.
 */
package com.dallevex.wywfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.view.Rounded.RoundedImageView;

public final class ActivityGradeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradeView;

  /**
   * RoundedImageView is a class from this app's own package, so the layout must use that class for
   * iv_login or the typed assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final RecyclerView semesterView;

  @NonNull
  public final ShapeTextView tvQd;

  private ActivityGradeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gradeView, @NonNull RoundedImageView ivLogin,
      @NonNull RecyclerView semesterView, @NonNull ShapeTextView tvQd) {
    this.rootView = rootView;
    this.gradeView = gradeView;
    this.ivLogin = ivLogin;
    this.semesterView = semesterView;
    this.tvQd = tvQd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView. addView
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_grade_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is grade_view, iv_login, semester_view, then tv_qd. If both semester_view
    // and tv_qd are absent, the error names semester_view, because the block exits at the first
    // null.
    missingId: {
      id = R.id.grade_view;
      RecyclerView gradeView = ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.iv_login;
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.semester_view;
      RecyclerView semesterView = ViewBindings.findChildViewById(rootView, id);
      if (semesterView == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      ShapeTextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityGradeSelectionBinding((LinearLayout) rootView, gradeView, ivLogin,
          semesterView, tvQd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
