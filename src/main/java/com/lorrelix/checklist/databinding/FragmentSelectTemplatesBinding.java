/*
 * Wraps a selectable-list layout in a binding with one field per required view, and the
 * ConstraintLayout root also serves as the list's container field. Inflation always ends in bind.
 * Bind looks up seven children in a fixed order, breaks out on the first absent one to throw with
 * its resource name, and otherwise builds the immutable binding through the private constructor.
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

public final class FragmentSelectTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChosen;

  /**
   * Same object as getRoot(), because bind assigns the cast root here instead of searching the
   * tree.
   */
  @NonNull
  public final ConstraintLayout clSelectableItems;

  @NonNull
  public final RecyclerView rvSelectableItems;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChosenCount;

  @NonNull
  public final TextView tvChosenTitle;

  @NonNull
  public final View vChosenBackground;

  @NonNull
  public final View vDivider;

  private FragmentSelectTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChosen, @NonNull ConstraintLayout clSelectableItems,
      @NonNull RecyclerView rvSelectableItems, @NonNull TextView tvAmount,
      @NonNull TextView tvChosenCount, @NonNull TextView tvChosenTitle,
      @NonNull View vChosenBackground, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbChosen = cbChosen;
    this.clSelectableItems = clSelectableItems;
    this.rvSelectableItems = rvSelectableItems;
    this.tvAmount = tvAmount;
    this.tvChosenCount = tvChosenCount;
    this.tvChosenTitle = tvChosenTitle;
    this.vChosenBackground = vChosenBackground;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached and with no parent, so no container shapes the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_templates, parent, false);
    // Adding the view manually after inflating with attachToRoot false still lets the parent
    // provide layout parameters; a null parent here with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTemplatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cbChosen;
      // If the lookup finds a view of another type, the assignment fails with a
      // ClassCastException, not a null. The null check only covers ids absent from the tree.
      CheckBox cbChosen = ViewBindings.findChildViewById(rootView, id);
      if (cbChosen == null) {
        break missingId;
      }

      // Cast directly from the argument, so a root of any other type stops bind before the
      // remaining lookups run.
      ConstraintLayout clSelectableItems = (ConstraintLayout) rootView;

      id = R.id.rvSelectableItems;
      RecyclerView rvSelectableItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectableItems == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvChosenCount;
      TextView tvChosenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenCount == null) {
        break missingId;
      }

      id = R.id.tvChosenTitle;
      TextView tvChosenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenTitle == null) {
        break missingId;
      }

      id = R.id.vChosenBackground;
      View vChosenBackground = ViewBindings.findChildViewById(rootView, id);
      if (vChosenBackground == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Last check: a missing divider is reported only when every earlier view was found.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentSelectTemplatesBinding((ConstraintLayout) rootView, cbChosen,
          clSelectableItems, rvSelectableItems, tvAmount, tvChosenCount, tvChosenTitle,
          vChosenBackground, vDivider);
    }
    // Turns the numeric id left by the break into its resource name for the exception text, for
    // example the name of vDivider when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
