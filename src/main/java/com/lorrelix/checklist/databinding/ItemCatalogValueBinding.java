/*
 * Gives typed access to the item_catalog_value layout, a ConstraintLayout root holding two
 * TextViews, applicationCount and applicationInstance. inflate creates the tree and optionally
 * adds it to a parent before passing the root to bind. bind looks the two text views up in that
 * order. It throws with the first missing ID rather than returning a binding with a null field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemCatalogValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationCount;

  @NonNull
  public final TextView applicationInstance;

  private ItemCatalogValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationCount, @NonNull TextView applicationInstance) {
    this.rootView = rootView;
    this.applicationCount = applicationCount;
    this.applicationInstance = applicationInstance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false even when a parent is given, because with true it would
    // return the parent. Here root must be the layout's own root for bind. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_catalog_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path knows which one failed. For example, if
      // applicationInstance is missing, the first lookup succeeds, the second breaks, and the
      // message names R.id.applicationInstance.
      id = R.id.applicationCount;
      TextView applicationCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationCount == null) {
        break missingId;
      }

      id = R.id.applicationInstance;
      TextView applicationInstance = ViewBindings.findChildViewById(rootView, id);
      if (applicationInstance == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemCatalogValueBinding((ConstraintLayout) rootView, applicationCount,
          applicationInstance);
    }
    // getResourceName converts the ID in id back to its resource name, so the message points at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
