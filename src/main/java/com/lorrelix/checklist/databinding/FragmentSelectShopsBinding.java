/*
 * Keeps typed references to the views of one fragment layout, so callers use fields instead of
 * looking views up by id. Either inflate overload builds the view tree and passes it to bind. Bind
 * checks each required child, stops at the first one that is missing, and otherwise hands every
 * view to the private constructor. Because each field is final and set only there, a binding
 * exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentSelectShopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChosenShops;

  /**
   * Not found by id: bind sets this to the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clShops;

  @NonNull
  public final RecyclerView rvInspectionShops;

  @NonNull
  public final TextView tvChosenShopsCount;

  @NonNull
  public final TextView tvChosenShopsTitle;

  @NonNull
  public final TextView tvShopsAmount;

  @NonNull
  public final View vChosenShopsBackground;

  @NonNull
  public final View vDivider;

  private FragmentSelectShopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChosenShops, @NonNull ConstraintLayout clShops,
      @NonNull RecyclerView rvInspectionShops, @NonNull TextView tvChosenShopsCount,
      @NonNull TextView tvChosenShopsTitle, @NonNull TextView tvShopsAmount,
      @NonNull View vChosenShopsBackground, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbChosenShops = cbChosenShops;
    this.clShops = clShops;
    this.rvInspectionShops = rvInspectionShops;
    this.tvChosenShopsCount = tvChosenShopsCount;
    this.tvChosenShopsTitle = tvChosenShopsTitle;
    this.tvShopsAmount = tvShopsAmount;
    this.vChosenShopsBackground = vChosenShopsBackground;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container for building the root's layout parameters, so
    // the values from the layout file's root are not applied; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is done
    // by hand below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cbChosenShops;
      // Each lookup searches the descendants of rootView, and the order of these checks decides
      // which id is reported. For example, if both rvInspectionShops and vDivider are absent, the
      // message names rvInspectionShops.
      CheckBox cbChosenShops = ViewBindings.findChildViewById(rootView, id);
      if (cbChosenShops == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a ConstraintLayout fails with
      // a ClassCastException instead of the missing-view message.
      ConstraintLayout clShops = (ConstraintLayout) rootView;

      id = R.id.rvInspectionShops;
      RecyclerView rvInspectionShops = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionShops == null) {
        break missingId;
      }

      id = R.id.tvChosenShopsCount;
      TextView tvChosenShopsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenShopsCount == null) {
        break missingId;
      }

      id = R.id.tvChosenShopsTitle;
      TextView tvChosenShopsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenShopsTitle == null) {
        break missingId;
      }

      id = R.id.tvShopsAmount;
      TextView tvShopsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopsAmount == null) {
        break missingId;
      }

      id = R.id.vChosenShopsBackground;
      View vChosenShopsBackground = ViewBindings.findChildViewById(rootView, id);
      if (vChosenShopsBackground == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentSelectShopsBinding((ConstraintLayout) rootView, cbChosenShops, clShops,
          rvInspectionShops, tvChosenShopsCount, tvChosenShopsTitle, tvShopsAmount,
          vChosenShopsBackground, vDivider);
    }
    // Reached only through a break, so id still holds the first failed lookup, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
