/*
 * Binds the item_claim_filter layout, a FrameLayout root with one filterValue text. inflate
 * inflates detached, attaches to the parent when asked, and passes the root to bind. bind needs
 * only one lookup, so it throws directly instead of using a labelled block.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemClaimFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterValue;

  private ItemClaimFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView filterValue) {
    this.rootView = rootView;
    this.filterValue = filterValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the FrameLayout itself; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_claim_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimFilterBinding bind(@NonNull View rootView) {
    int id = R.id.filterValue;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
          // The message ends with the full resource name of filterValue, so the missing view is
          // named.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    return new ItemClaimFilterBinding((FrameLayout) rootView, filterValue);
  }
}
