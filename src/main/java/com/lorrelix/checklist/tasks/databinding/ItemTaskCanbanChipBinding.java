/*
 * Wraps the item_task_canban_chip layout, whose root is itself a Chip, so the binding holds only
 * that root and bind does no child lookups.
 */
package com.lorrelix.checklist.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lorrelix.checklist.tasks.R;

public final class ItemTaskCanbanChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemTaskCanbanChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCanbanChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCanbanChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_canban_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCanbanChipBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and give a binding whose getRoot returns
    // null.
    if (rootView == null) {
                  throw new NullPointerException("rootView");
              }

    // A root of any class other than Chip fails this cast with ClassCastException.
    return new ItemTaskCanbanChipBinding((Chip) rootView);
  }
}
