/*
 * Binds the item_month_view layout, a LinearLayout whose root doubles as mainLayout and which
 * contains a LocalizedTextView for the month text. bind casts the root, then requires textMonth by
 * id and throws with that id's resource name if it is absent. Both inflate overloads create the
 * view and hand it to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LocalizedTextView textMonth;

  private ItemMonthViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull LocalizedTextView textMonth) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textMonth = textMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthViewBinding bind(@NonNull View rootView) {
    // mainLayout is the root itself, not a child lookup, so getRoot() and mainLayout return the
    // same object. The cast fails with a ClassCastException if the root is not a LinearLayout.
    LinearLayout mainLayout = (LinearLayout) rootView;

    int id = R.id.textMonth;
    // With a single required child, the failure is handled inline: the id's resource name is
    // resolved and thrown at once.
    LocalizedTextView textMonth = ViewBindings.findChildViewById(rootView, id);
    if (textMonth == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once textMonth was found, so every @NonNull field receives a view.
    return new ItemMonthViewBinding((LinearLayout) rootView, mainLayout, textMonth);
  }
}
