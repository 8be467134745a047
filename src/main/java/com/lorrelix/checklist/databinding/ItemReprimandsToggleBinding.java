/*
 * Binds the item_reprimands_toggle layout, a ConstraintLayout holding a guideline and two
 * switches. inflate builds the tree, optionally adds it to the parent, and delegates to bind. bind
 * finds each view by id and throws naming the first one absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemReprimandsToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Rarely touched from code, yet still a required id: bind throws if the layout lacks a view with
   * this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchCompat switchMy;

  @NonNull
  public final SwitchCompat switchUncorrected;

  private ItemReprimandsToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull SwitchCompat switchMy,
      @NonNull SwitchCompat switchUncorrected) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.switchMy = switchMy;
    this.switchUncorrected = switchUncorrected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReprimandsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReprimandsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching happens on the next lines, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reprimands_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run guideline, switchMy, switchUncorrected, so the first of these missing is the one
   * named in the exception. The ConstraintLayout cast on the root happens only after all three are
   * found.
   */
  @NonNull
  public static ItemReprimandsToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.switchMy;
      SwitchCompat switchMy = ViewBindings.findChildViewById(rootView, id);
      if (switchMy == null) {
        break missingId;
      }

      id = R.id.switchUncorrected;
      SwitchCompat switchUncorrected = ViewBindings.findChildViewById(rootView, id);
      if (switchUncorrected == null) {
        break missingId;
      }

      return new ItemReprimandsToggleBinding((ConstraintLayout) rootView, guideline, switchMy,
          switchUncorrected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
