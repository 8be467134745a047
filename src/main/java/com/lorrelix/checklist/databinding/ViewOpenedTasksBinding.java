/*
 * Gives typed access to the card, group, action image, the ivError text, progress bar, and count
 * and title texts in the view_opened_tasks layout. inflate creates the tree and passes the root
 * card to bind. bind resolves six children in a fixed order and stops at the first one not found,
 * throwing with that view's id. The root card is returned by getRoot and also exposed as cardView.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ViewOpenedTasksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView; bind stores the one cast root in both fields.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAction;

  /**
   * Typed as TextView; bind assigns the lookup to a TextView, so the layout element with this id
   * must be a TextView or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final TextView ivError;

  /**
   * A ProgressBar found under the root card.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ViewOpenedTasksBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull Group group, @NonNull ImageView ivAction,
      @NonNull TextView ivError, @NonNull ProgressBar pb, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.group = group;
    this.ivAction = ivAction;
    this.ivError = ivError;
    this.pb = pb;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenedTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the card rather than the parent;
    // attaching happens below if asked for.
    View root = inflater.inflate(R.layout.view_opened_tasks, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenedTasksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root of the wrong type fails with ClassCastException
      // before any missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookup order fixes which id is reported when several are missing: group is checked first,
      // then ivAction, ivError, pb, tvCount, tvTitle.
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

      id = R.id.ivError;
      TextView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so every public field is non-null.
      return new ViewOpenedTasksBinding((MaterialCardView) rootView, cardView, group, ivAction,
          ivError, pb, tvCount, tvTitle);
    }
    // id is the one whose lookup returned null; e.g. with pb and tvCount both absent, pb is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
