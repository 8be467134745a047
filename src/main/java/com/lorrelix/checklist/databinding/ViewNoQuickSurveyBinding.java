/*
 * Gives typed access to the image and text in the view_no_quick_survey layout. The root
 * ConstraintLayout is exposed both through getRoot and as clNoQuickSurveys. inflate creates the
 * tree and passes it to bind, which resolves the two children by id and throws, naming the first
 * missing child, if either is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ViewNoQuickSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout clNoQuickSurveys;

  @NonNull
  public final ImageView ivNoQuickSurveys;

  @NonNull
  public final TextView tvNoQuickSurveys;

  private ViewNoQuickSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoQuickSurveys, @NonNull ImageView ivNoQuickSurveys,
      @NonNull TextView tvNoQuickSurveys) {
    this.rootView = rootView;
    this.clNoQuickSurveys = clNoQuickSurveys;
    this.ivNoQuickSurveys = ivNoQuickSurveys;
    this.tvNoQuickSurveys = tvNoQuickSurveys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoQuickSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoQuickSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so the returned view is the layout root; any
    // attaching is done next with addView.
    View root = inflater.inflate(R.layout.view_no_quick_survey, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoQuickSurveyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clNoQuickSurveys = (ConstraintLayout) rootView;

      id = R.id.ivNoQuickSurveys;
      // The search covers views below the root, not the root; a view here that is not an ImageView
      // fails the assignment with ClassCastException.
      ImageView ivNoQuickSurveys = ViewBindings.findChildViewById(rootView, id);
      if (ivNoQuickSurveys == null) {
        break missingId;
      }

      id = R.id.tvNoQuickSurveys;
      TextView tvNoQuickSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuickSurveys == null) {
        break missingId;
      }

      return new ViewNoQuickSurveyBinding((ConstraintLayout) rootView, clNoQuickSurveys,
          ivNoQuickSurveys, tvNoQuickSurveys);
    }
    // Names the id from the lookup that returned null, e.g. tvNoQuickSurveys when the image exists
    // but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
