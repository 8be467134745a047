/*
 * Gives typed access to the arrow image, count text and title text in the view_filter_field
 * layout, so callers avoid repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and throws if one is absent. getRoot
 * returns the same layout root for placing into a hierarchy.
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

public final class ViewFilterFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelArrow;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the one root view for
   * both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelArrow, @NonNull ConstraintLayout root, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLevelArrow = ivLevelArrow;
    this.root = root;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_filter_field, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing attachToParent true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterFieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivLevelArrow;
      ImageView ivLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelArrow == null) {
        break missingId;
      }

      // Runs only after the arrow lookup succeeds, and throws ClassCastException if the given root
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new ViewFilterFieldBinding((ConstraintLayout) rootView, ivLevelArrow, root, tvCount,
          tvTitle);
    }
    // id still holds the last id tried, so the message names the first child not found; for
    // example, if the arrow is found but tvCount is not, it reports tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
