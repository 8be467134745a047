/*
 * Gives typed access to the item_chooser layout: a MaterialCardView root, also exposed as
 * cardItem, holding a MaterialCheckBox, a divider, a title row, and title, subtitle and distance
 * texts. inflate builds the view tree detached, attaches it only when asked, then calls bind. bind
 * checks six ids in sequence inside a labelled block. If all six are present it returns the
 * binding; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrelix.checklist.R;

public final class ItemChooserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemChooserBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItem, @NonNull MaterialCheckBox cbSelect,
      @NonNull View divider, @NonNull LinearLayout llTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.cbSelect = cbSelect;
    this.divider = divider;
    this.llTitle = llTitle;
    this.tvDistance = tvDistance;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root has no parent from which its layout_ attributes could
   * produce layout params.
   */
  @NonNull
  public static ItemChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the card instead of the parent, and the parent only shapes
    // layout params; the next step attaches the card and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooserBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and falls through to the error path, with id
    // still set to that lookup.
    missingId: {
      // A root cast, not a lookup, so cardItem and getRoot() are one object and this step never
      // reports a missing id.
      MaterialCardView cardItem = (MaterialCardView) rootView;

      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChooserBinding((MaterialCardView) rootView, cardItem, cbSelect, divider,
          llTitle, tvDistance, tvSubTitle, tvTitle);
    }
    // Example: if cbSelect is absent, the first lookup breaks, so the message ends with the full
    // resource name of R.id.cbSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
