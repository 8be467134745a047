/*
 * Holds typed references to the eight named children of the view_titled_author layout under its
 * LinearLayout root: an arrow image, an AvatarView, a date card, an incident-percent
 * ConstraintLayout, counter, description and title texts, and a plain View. inflate creates the
 * layout and passes the root to bind. bind resolves each child by id in a fixed order and throws
 * on the first that is absent. Because the private constructor is reached only after every check
 * passes, each public field is non-null in any instance.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AvatarView;

public final class ViewTitledAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaterialCardView cardViewTaskDate;

  @NonNull
  public final ConstraintLayout clIncidentPercent;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * This field is typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View view;

  private ViewTitledAuthorBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull AvatarView avatarView, @NonNull MaterialCardView cardViewTaskDate,
      @NonNull ConstraintLayout clIncidentPercent, @NonNull TextView counter,
      @NonNull TextView description, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarView = avatarView;
    this.cardViewTaskDate = cardViewTaskDate;
    this.clIncidentPercent = clIncidentPercent;
    this.counter = counter;
    this.description = description;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root joins parent only through the addView below,
    // which runs when attachToParent is true.
    View root = inflater.inflate(R.layout.view_titled_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitledAuthorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break carries that id out of the labelled block
    // and the error can name the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cardViewTaskDate;
      MaterialCardView cardViewTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTaskDate == null) {
        break missingId;
      }

      id = R.id.clIncidentPercent;
      ConstraintLayout clIncidentPercent = ViewBindings.findChildViewById(rootView, id);
      if (clIncidentPercent == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new ViewTitledAuthorBinding((LinearLayout) rootView, arrow, avatarView,
          cardViewTaskDate, clIncidentPercent, counter, description, title, view);
    }
    // Example: if arrow and avatarView exist but cardViewTaskDate does not, the checks stop there.
    // The message names cardViewTaskDate even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
