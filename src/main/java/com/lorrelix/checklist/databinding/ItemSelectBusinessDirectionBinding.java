/*
 * Binds the item_select_business_direction layout, a MaterialCardView containing a single
 * checkbox. inflate builds the tree and optionally attaches it, and bind locates the checkbox by
 * id or throws naming its id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemSelectBusinessDirectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child view that bind requires.
   */
  @NonNull
  public final CheckBox cbBusinessDirection;

  private ItemSelectBusinessDirectionBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbBusinessDirection) {
    this.rootView = rootView;
    this.cbBusinessDirection = cbBusinessDirection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBusinessDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBusinessDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_business_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBusinessDirectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches only beneath the card, not the card itself, so the checkbox must be one of its
      // descendants.
      id = R.id.cbBusinessDirection;
      CheckBox cbBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (cbBusinessDirection == null) {
        break missingId;
      }

      // The MaterialCardView cast is checked only after the checkbox lookup succeeds, so a wrong
      // root type surfaces as ClassCastException here.
      return new ItemSelectBusinessDirectionBinding((MaterialCardView) rootView, cbBusinessDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
