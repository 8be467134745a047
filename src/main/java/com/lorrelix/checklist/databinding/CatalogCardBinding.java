/*
 * Binds the catalog_card layout, whose root LinearLayout is also exposed as llApplication. There
 * are no child lookups, so bind fails only on a null view or on a root of another type.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class CatalogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplication;

  private CatalogCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApplication) {
    this.rootView = rootView;
    this.llApplication = llApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView below when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.catalog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogCardBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so null is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llApplication = (LinearLayout) rootView;

    return new CatalogCardBinding((LinearLayout) rootView, llApplication);
  }
}
