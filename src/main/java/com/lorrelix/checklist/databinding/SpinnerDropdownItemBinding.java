/*
 * Binds the spinner drop-down item, whose root view is a TextView with no children. bind does no
 * lookup by id: it rejects a null view and casts the root to TextView once for each of the two
 * fields.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

/**
 * View binding for a spinner drop down item, whose root is a single text view.
 */
public final class SpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same text view as the root.
   */
  @NonNull
  public final TextView tvDropdown;

  private SpinnerDropdownItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView tvDropdown) {
    this.rootView = rootView;
    this.tvDropdown = tvDropdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the TextView itself, which bind needs. Parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a null view, since no child lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException before the binding is
    // built.
    TextView tvDropdown = (TextView) rootView;
    return new SpinnerDropdownItemBinding((TextView) rootView, tvDropdown);
  }
}
