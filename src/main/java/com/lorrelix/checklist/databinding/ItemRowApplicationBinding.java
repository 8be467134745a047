/*
 * Binds the item_row_application layout, whose root LinearLayout doubles as the applicationCard
 * field. inflate builds the tree, optionally adds it to the parent, and calls bind. bind casts the
 * root, looks up the remaining views by id, and throws naming the first one missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemRowApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field; both names
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout applicationCard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TableRow llRow1;

  @NonNull
  public final TextView tvRow;

  @NonNull
  public final TextView tvRow1Key;

  @NonNull
  public final TextView tvRow1Value;

  private ItemRowApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applicationCard, @NonNull ConstraintLayout container,
      @NonNull TableRow llRow1, @NonNull TextView tvRow, @NonNull TextView tvRow1Key,
      @NonNull TextView tvRow1Value) {
    this.rootView = rootView;
    this.applicationCard = applicationCard;
    this.container = container;
    this.llRow1 = llRow1;
    this.tvRow = tvRow;
    this.tvRow1Key = tvRow1Key;
    this.tvRow1Value = tvRow1Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of looked up, because findChildViewById never matches
      // the root view. This cast runs before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException before any id is checked.
      LinearLayout applicationCard = (LinearLayout) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llRow1;
      TableRow llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.tvRow;
      TextView tvRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRow == null) {
        break missingId;
      }

      id = R.id.tvRow1Key;
      TextView tvRow1Key = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Key == null) {
        break missingId;
      }

      id = R.id.tvRow1Value;
      TextView tvRow1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Value == null) {
        break missingId;
      }

      // Repeats the root cast for the rootView argument; it cannot fail here, since the same cast
      // already succeeded at the top of the block.
      return new ItemRowApplicationBinding((LinearLayout) rootView, applicationCard, container,
          llRow1, tvRow, tvRow1Key, tvRow1Value);
    }
    // Only the lookups from container onward can lead here, so id always holds one of those five
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
