/*
 * Gives typed access to the add button and the RecyclerView of the view_survey_file layout.
 * inflate creates the tree and passes its root to bind. bind looks up both children by id, throws
 * with the first id not found, and only then casts the root to ConstraintLayout.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;

public final class ViewSurveyFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rv;

  private ViewSurveyFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; the optional attach follows, and
    // it throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_survey_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run before the root is cast, so a missing child is reported even when the root's
      // type is also wrong.
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      // Searches below the root; if the view with this id is not a RecyclerView, the assignment
      // throws ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewSurveyFileBinding((ConstraintLayout) rootView, btnAdd, rv);
    }
    // id holds the lookup that failed; for example, with btnAdd absent, the message names btnAdd
    // and rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
