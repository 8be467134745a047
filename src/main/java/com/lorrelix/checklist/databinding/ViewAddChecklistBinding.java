/*
 * Wraps a layout whose root view is itself a MaterialCardView, so the one card is exposed both as
 * the root and as cardView. Each inflate path creates the view and hands it to bind, which casts
 * it and builds the binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ViewAddChecklistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  private ViewAddChecklistBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the inflated root. The parent is only used for
    // layout params. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_add_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddChecklistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException. cardView and rootView end up
    // as the same object.
    MaterialCardView cardView = (MaterialCardView) rootView;

    return new ViewAddChecklistBinding((MaterialCardView) rootView, cardView);
  }
}
