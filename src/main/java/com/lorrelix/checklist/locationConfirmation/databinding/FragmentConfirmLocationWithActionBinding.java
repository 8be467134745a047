/*
 * Ties the views of the confirm-location-with-action layout to typed fields: two text-styled
 * buttons, their container, a title and four guidelines. Each inflate overload inflates the layout
 * and passes the root to bind. bind looks up the eight children in a fixed order and fails on the
 * first one it cannot find. The result exposes only views that were all present. Callers get the
 * whole tree from getRoot.
 */
package com.lorrelix.checklist.locationConfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.locationConfirmation.R;

public final class FragmentConfirmLocationWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAction;

  @NonNull
  public final MaterialTextView btnActualLocation;

  @NonNull
  public final LinearLayout buttons;

  /**
   * The four guidelines are bound like ordinary views, so the layout must keep all of them with
   * these ids or bind throws.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineEnd;

  @NonNull
  public final Guideline lineStart;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final MaterialTextView title;

  private FragmentConfirmLocationWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAction, @NonNull MaterialTextView btnActualLocation,
      @NonNull LinearLayout buttons, @NonNull Guideline lineBottom, @NonNull Guideline lineEnd,
      @NonNull Guideline lineStart, @NonNull Guideline lineTop, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActualLocation = btnActualLocation;
    this.buttons = buttons;
    this.lineBottom = lineBottom;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.lineTop = lineTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmLocationWithActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree without a parent view: no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmLocationWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root. With attach true, inflate
    // would return the parent, and bind would search the wrong view. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_location_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmLocationWithActionBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. After a break, it identifies the first
    // missing child for the exception message.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnActualLocation;
      MaterialTextView btnActualLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnActualLocation == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      Guideline lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      Guideline lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException for a
      // root of another type.
      return new FragmentConfirmLocationWithActionBinding((ConstraintLayout) rootView, btnAction,
          btnActualLocation, buttons, lineBottom, lineEnd, lineStart, lineTop, title);
    }
    // Converts the missing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
