/*
 * Binds the item_select_category layout, a MaterialCardView with a category name label. inflate
 * builds the tree, optionally adds it to the parent, and calls bind. bind exposes the root card
 * under a second name and looks up the label by id, throwing if it is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind assigns the root card itself to this field.
   */
  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ItemSelectCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A direct cast instead of a lookup, because findChildViewById never returns the root view.
      // This cast runs first, so a root that is not a MaterialCardView throws ClassCastException
      // before tvCategoryName is searched.
      MaterialCardView cardCategory = (MaterialCardView) rootView;

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemSelectCategoryBinding((MaterialCardView) rootView, cardCategory, tvCategoryName);
    }
    // Only the tvCategoryName lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
