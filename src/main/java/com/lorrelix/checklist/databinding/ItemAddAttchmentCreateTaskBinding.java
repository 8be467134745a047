/*
 * Exposes a MaterialCardView layout root with no named children; bind only checks the root for
 * null and casts it, so getRoot is the single access point.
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

public final class ItemAddAttchmentCreateTaskBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemAddAttchmentCreateTaskBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAttchmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAttchmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the card with parent used only for layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_add_attchment_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAttchmentCreateTaskBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null argument from producing a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddAttchmentCreateTaskBinding((MaterialCardView) rootView);
  }
}
