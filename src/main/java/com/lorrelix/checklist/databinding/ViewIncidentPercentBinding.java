/*
 * Gives typed access to the card, inner constraint layout, group, action image and percent and
 * title texts of the view_incident_percent layout. inflate builds the tree and passes its root, a
 * MaterialCardView, to bind. bind looks up each child in a fixed order and throws, naming the
 * first id not found. The card serves both as rootView and as the public cardView.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ViewIncidentPercentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clIncidentPercent;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it
   * affects those views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private ViewIncidentPercentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clIncidentPercent,
      @NonNull Group group, @NonNull ImageView ivAction, @NonNull TextView tvPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clIncidentPercent = clIncidentPercent;
    this.group = group;
    this.ivAction = ivAction;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncidentPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncidentPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the card itself; the caller-chosen attach happens in the
    // next step.
    View root = inflater.inflate(R.layout.view_incident_percent, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncidentPercentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException first.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.clIncidentPercent;
      // Lookups search below the root card, so views nested inside clIncidentPercent are also
      // found by their ids.
      ConstraintLayout clIncidentPercent = ViewBindings.findChildViewById(rootView, id);
      if (clIncidentPercent == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every public field is
      // non-null.
      return new ViewIncidentPercentBinding((MaterialCardView) rootView, cardView,
          clIncidentPercent, group, ivAction, tvPercent, tvTitle);
    }
    // id holds the id of the lookup that failed; for example, with ivAction absent, the message
    // names ivAction and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
