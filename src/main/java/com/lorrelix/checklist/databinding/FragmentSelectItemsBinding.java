/*
 * Binds the items-selection layout to typed references for a checkbox, a RecyclerView, three
 * TextViews and two plain Views. The ConstraintLayout root doubles as clShops. inflate passes the
 * inflated root to bind. bind finds the six looked-up children in order and builds the object only
 * when all exist, otherwise throwing a NullPointerException that names the first missing ID.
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

public final class FragmentSelectItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChosenItems;

  /**
   * Refers to the root itself, assigned in bind without a lookup, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clShops;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvChosenItemsCount;

  @NonNull
  public final TextView tvChosenItemsTitle;

  @NonNull
  public final TextView tvItemsAmount;

  @NonNull
  public final View vChosenItemsBackground;

  @NonNull
  public final View vDivider;

  private FragmentSelectItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChosenItems, @NonNull ConstraintLayout clShops,
      @NonNull RecyclerView rvItems, @NonNull TextView tvChosenItemsCount,
      @NonNull TextView tvChosenItemsTitle, @NonNull TextView tvItemsAmount,
      @NonNull View vChosenItemsBackground, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbChosenItems = cbChosenItems;
    this.clShops = clShops;
    this.rvItems = rvItems;
    this.tvChosenItemsCount = tvChosenItemsCount;
    this.tvChosenItemsTitle = tvChosenItemsTitle;
    this.tvItemsAmount = tvItemsAmount;
    this.vChosenItemsBackground = vChosenItemsBackground;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate yields the layout's root; addView attaches it only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectItemsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed check lands on the throw below with id naming that view.
    missingId: {
      id = R.id.cbChosenItems;
      CheckBox cbChosenItems = ViewBindings.findChildViewById(rootView, id);
      if (cbChosenItems == null) {
        break missingId;
      }

      // The root layout itself is the shops container.
      ConstraintLayout clShops = (ConstraintLayout) rootView;

      // The container was taken from the root without an ID check, so it cannot be reported as
      // missing; a root that is not a ConstraintLayout throws ClassCastException at the cast just
      // before.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvChosenItemsCount;
      TextView tvChosenItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenItemsCount == null) {
        break missingId;
      }

      id = R.id.tvChosenItemsTitle;
      TextView tvChosenItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvItemsAmount;
      TextView tvItemsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsAmount == null) {
        break missingId;
      }

      id = R.id.vChosenItemsBackground;
      View vChosenItemsBackground = ViewBindings.findChildViewById(rootView, id);
      if (vChosenItemsBackground == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentSelectItemsBinding((ConstraintLayout) rootView, cbChosenItems, clShops,
          rvItems, tvChosenItemsCount, tvChosenItemsTitle, tvItemsAmount, vChosenItemsBackground,
          vDivider);
    }
    // For example, if only vDivider is absent, the first five lookups pass, and the message ends
    // with a name of the form package:id/vDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
