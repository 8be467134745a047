/*
 * Binds the fast-actions layout, a ConstraintLayout root with six required TextView children, to
 * final public fields. inflate creates the view tree and passes the root to bind. bind looks each
 * child up by ID in a fixed order and constructs the binding only when all six are present;
 * otherwise it throws, naming the first missing ID. getRoot returns the same view that was passed
 * to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentFastActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvQuickSurveys;

  @NonNull
  public final TextView tvReports;

  @NonNull
  public final TextView tvReprimands;

  @NonNull
  public final TextView tvUnreadMessagesAmount;

  /**
   * All six child parameters are TextViews, so the order used by bind is the only thing keeping
   * each field matched to its view; a swap would compile but attach the wrong view to the wrong
   * field.
   */
  private FragmentFastActionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFiles,
      @NonNull TextView tvPromo, @NonNull TextView tvQuickSurveys, @NonNull TextView tvReports,
      @NonNull TextView tvReprimands, @NonNull TextView tvUnreadMessagesAmount) {
    this.rootView = rootView;
    this.tvFiles = tvFiles;
    this.tvPromo = tvPromo;
    this.tvQuickSurveys = tvQuickSurveys;
    this.tvReports = tvReports;
    this.tvReprimands = tvReprimands;
    this.tvUnreadMessagesAmount = tvUnreadMessagesAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fast_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastActionsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id still set to the ID being searched, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.tvFiles;
      TextView tvFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFiles == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvQuickSurveys;
      TextView tvQuickSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSurveys == null) {
        break missingId;
      }

      id = R.id.tvReports;
      TextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tvReprimands;
      TextView tvReprimands = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimands == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessagesAmount;
      TextView tvUnreadMessagesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesAmount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFastActionsBinding((ConstraintLayout) rootView, tvFiles, tvPromo,
          tvQuickSurveys, tvReports, tvReprimands, tvUnreadMessagesAmount);
    }
    // Example: if the first four views are found but tvReprimands is not, id holds
    // R.id.tvReprimands, the message ends with package:id/tvReprimands, and tvUnreadMessagesAmount
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
