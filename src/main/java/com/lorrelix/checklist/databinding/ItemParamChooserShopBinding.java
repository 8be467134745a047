/*
 * Wraps the item_param_chooser_shop layout in a holder for a CheckBox and three TextViews. The
 * root ConstraintLayout is returned by getRoot and is also exposed as linearLayout5. inflate
 * creates the layout detached, adds it to the parent only when asked, then calls bind. bind
 * resolves checkbox, tvDistance, tvName and tvStreet in that order. If any one is absent, it
 * throws a NullPointerException naming the first missing ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemParamChooserShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStreet;

  private ItemParamChooserShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout linearLayout5,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linearLayout5 = linearLayout5;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParamChooserShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamChooserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens after inflation, so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_param_chooser_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamChooserShopBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child's ID. Only a full match
    // reaches the return inside.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // linearLayout5 is the same object as the root, so it can never be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      return new ItemParamChooserShopBinding((ConstraintLayout) rootView, checkbox, linearLayout5,
          tvDistance, tvName, tvStreet);
    }
    // The int ID is turned into its resource name so the exception identifies the absent view, for
    // example the tvStreet entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
