/*
 * Binds the item_language layout, whose root is itself a MaterialTextView, so the binding holds
 * the same view twice: as the root and as tvLanguage. bind does no child lookup; it only checks
 * for null and casts.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvLanguage;

  private ItemLanguageBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass silently into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLanguage and the root are the same object. A root that is not a MaterialTextView fails
    // here with a ClassCastException.
    MaterialTextView tvLanguage = (MaterialTextView) rootView;

    return new ItemLanguageBinding((MaterialTextView) rootView, tvLanguage);
  }
}
