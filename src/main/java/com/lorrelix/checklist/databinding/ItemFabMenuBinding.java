/*
 * Binds the item_fab_menu layout, a ConstraintLayout holding a FloatingActionButton and its label
 * TextView. inflate builds the tree unattached, attaches it to parent only when asked, and passes
 * the root to bind. bind resolves the button and then the label. It builds the binding only when
 * both exist and otherwise throws with the name of the first view not found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;

public final class ItemFabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingBt;

  @NonNull
  public final TextView labelFabTv;

  private ItemFabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingBt, @NonNull TextView labelFabTv) {
    this.rootView = rootView;
    this.floatingBt = floatingBt;
    this.labelFabTv = labelFabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachment happens below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id left at the missing view, so a layout that
    // has floatingBt but lacks labelFabTv reports labelFabTv.
    missingId: {
      id = R.id.floatingBt;
      FloatingActionButton floatingBt = ViewBindings.findChildViewById(rootView, id);
      if (floatingBt == null) {
        break missingId;
      }

      id = R.id.labelFabTv;
      TextView labelFabTv = ViewBindings.findChildViewById(rootView, id);
      if (labelFabTv == null) {
        break missingId;
      }

      // The root cast is unchecked: rootView must be a ConstraintLayout or this throws
      // ClassCastException after both lookups succeed.
      return new ItemFabMenuBinding((ConstraintLayout) rootView, floatingBt, labelFabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
