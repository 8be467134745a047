/*
 * Binds the executors-selection layout to typed references for a checkbox, two RecyclerViews, four
 * TextViews and two plain Views. The ConstraintLayout root is stored twice: once as the root and
 * once as clSelectableItems. inflate forwards the inflated root to bind. bind looks up the nine
 * children by ID in order and throws a NullPointerException naming the first one missing.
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

public final class FragmentSelectExecutorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChosen;

  /**
   * The same object as the root: bind assigns the root cast to ConstraintLayout rather than
   * looking it up, so getRoot and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout clSelectableItems;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final RecyclerView rvSelectableItems;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChosenCount;

  @NonNull
  public final TextView tvChosenTitle;

  @NonNull
  public final TextView tvDivider;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vChosenBackground;

  @NonNull
  public final View vDivider;

  private FragmentSelectExecutorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChosen, @NonNull ConstraintLayout clSelectableItems,
      @NonNull RecyclerView rvAvatars, @NonNull RecyclerView rvSelectableItems,
      @NonNull TextView tvAmount, @NonNull TextView tvChosenCount, @NonNull TextView tvChosenTitle,
      @NonNull TextView tvDivider, @NonNull View vChosenBackground, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbChosen = cbChosen;
    this.clSelectableItems = clSelectableItems;
    this.rvAvatars = rvAvatars;
    this.rvSelectableItems = rvSelectableItems;
    this.tvAmount = tvAmount;
    this.tvChosenCount = tvChosenCount;
    this.tvChosenTitle = tvChosenTitle;
    this.tvDivider = tvDivider;
    this.vChosenBackground = vChosenBackground;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectExecutorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectExecutorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout's root and not the parent. addView
    // then attaches it once, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_executors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectExecutorsBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup; a break leaves it at the view that failed, which the throw
    // below reports.
    missingId: {
      id = R.id.cbChosen;
      CheckBox cbChosen = ViewBindings.findChildViewById(rootView, id);
      if (cbChosen == null) {
        break missingId;
      }

      // The root layout itself is the selectable-items container.
      ConstraintLayout clSelectableItems = (ConstraintLayout) rootView;

      // No ID is checked for the container, so it can never be the view named in the exception; a
      // non-ConstraintLayout root would fail with ClassCastException at the cast above instead.
      id = R.id.rvAvatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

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

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.vChosenBackground;
      View vChosenBackground = ViewBindings.findChildViewById(rootView, id);
      if (vChosenBackground == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same cast that
      // produced clSelectableItems.
      return new FragmentSelectExecutorsBinding((ConstraintLayout) rootView, cbChosen,
          clSelectableItems, rvAvatars, rvSelectableItems, tvAmount, tvChosenCount, tvChosenTitle,
          tvDivider, vChosenBackground, vDivider);
    }
    // For example, if tvChosenCount is the first view absent, id holds R.id.tvChosenCount, and the
    // message ends with a name of the form package:id/tvChosenCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
