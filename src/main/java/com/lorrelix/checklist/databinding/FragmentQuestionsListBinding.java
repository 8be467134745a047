/*
 * Binds the fragment_questions_list layout to an object exposing its ConstraintLayout root, a
 * RecyclerView and an error TextView. Both inflate methods finish in bind, which finds the two
 * children by id and throws if either is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentQuestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuestionsList;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentQuestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuestionsList, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.rvQuestionsList = rvQuestionsList;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and does not attach, so the caller must place getRoot
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsListBinding bind(@NonNull View rootView) {
    int id;
    // If rvQuestionsList is missing, tvErrorMessage is never searched for, and the exception names
    // rvQuestionsList because id still holds its value.
    missingId: {
      id = R.id.rvQuestionsList;
      RecyclerView rvQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsList == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new FragmentQuestionsListBinding((ConstraintLayout) rootView, rvQuestionsList,
          tvErrorMessage);
    }
    // Reached only by a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
