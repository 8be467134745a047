/*
 * Binds the item_mind_machine_button layout, a MaterialCardView holding an icon ImageView and a
 * name TextView. Both inflate overloads end in bind, which finds the two children by id and
 * throws, naming the first one it cannot find. The resulting fields are final and point into the
 * single view tree passed to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemMindMachineButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemMindMachineButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMindMachineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no parent to derive layout params from; the caller adds it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMindMachineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mind_machine_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivIcon before tvName, so if both were missing only ivIcon's id would appear in the
   * message.
   */
  @NonNull
  public static ItemMindMachineButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current value of id out of the block, so the shared throw after it
    // knows which lookup failed without a separate variable per child.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be the MaterialCardView itself. A different root type throws a
      // ClassCastException here, after both children were found.
      return new ItemMindMachineButtonBinding((MaterialCardView) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
