/*
 * Binds the map-marker layout that shows a shop name. The layout has one required child, so bind
 * needs no labelled block: a single lookup either yields the text view or ends in an exception
 * naming the missing id. The inflate overloads inflate the layout and delegate to bind, and
 * getRoot returns the LinearLayout root.
 */
package com.lorrelix.checklist.locationConfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.locationConfirmation.R;

public final class MarkerChecklistShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView shopNameTextView;

  private MarkerChecklistShopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView shopNameTextView) {
    this.rootView = rootView;
    this.shopNameTextView = shopNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerChecklistShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerChecklistShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the marker root. The view is added by hand when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_checklist_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerChecklistShopBinding bind(@NonNull View rootView) {
    // With only one child to check, the lookup and the failure path sit inline.
    int id = R.id.shop_name_text_view;
    MaterialTextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
    if (shopNameTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
    return new MarkerChecklistShopBinding((LinearLayout) rootView, shopNameTextView);
  }
}
