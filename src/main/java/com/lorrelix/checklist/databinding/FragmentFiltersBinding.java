/*
 * Gives typed access to the views of the fragment_filters layout. Its FrameLayout root holds an
 * apply button, four Material check boxes and four FilterFieldView instances. It also holds a
 * level row made of a ConstraintLayout, an arrow icon, two texts and a LinearLayout. Inflation
 * always goes through bind, which resolves the fourteen ids in a fixed order and builds the holder
 * only when every view was found; the first missing id aborts binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.FilterFieldView;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialCheckBox cbCompany;

  @NonNull
  public final MaterialCheckBox cbDivision;

  @NonNull
  public final MaterialCheckBox cbRegion;

  @NonNull
  public final MaterialCheckBox cbShop;

  @NonNull
  public final FilterFieldView ffBusinessDirection;

  @NonNull
  public final FilterFieldView ffDivision;

  /**
   * Unlike ffBusinessDirection, ffDivision, ffRegion and ffShop, this is a ConstraintLayout rather
   * than a FilterFieldView. The layout must declare that class under this id, or the typed lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ffLevel;

  @NonNull
  public final FilterFieldView ffRegion;

  @NonNull
  public final FilterFieldView ffShop;

  @NonNull
  public final ImageView ivLevelArrow;

  @NonNull
  public final LinearLayout llLevels;

  @NonNull
  public final TextView tvLevelCount;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever left null.
   */
  private FragmentFiltersBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialCheckBox cbCompany, @NonNull MaterialCheckBox cbDivision,
      @NonNull MaterialCheckBox cbRegion, @NonNull MaterialCheckBox cbShop,
      @NonNull FilterFieldView ffBusinessDirection, @NonNull FilterFieldView ffDivision,
      @NonNull ConstraintLayout ffLevel, @NonNull FilterFieldView ffRegion,
      @NonNull FilterFieldView ffShop, @NonNull ImageView ivLevelArrow,
      @NonNull LinearLayout llLevels, @NonNull TextView tvLevelCount,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cbCompany = cbCompany;
    this.cbDivision = cbDivision;
    this.cbRegion = cbRegion;
    this.cbShop = cbShop;
    this.ffBusinessDirection = ffBusinessDirection;
    this.ffDivision = ffDivision;
    this.ffLevel = ffLevel;
    this.ffRegion = ffRegion;
    this.ffShop = ffShop;
    this.ivLevelArrow = ivLevelArrow;
    this.llLevels = llLevels;
    this.tvLevelCount = tvLevelCount;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, and parent only
    // shapes its layout parameters. A true attachToParent needs a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cbCompany;
      MaterialCheckBox cbCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cbDivision;
      MaterialCheckBox cbDivision = ViewBindings.findChildViewById(rootView, id);
      if (cbDivision == null) {
        break missingId;
      }

      id = R.id.cbRegion;
      MaterialCheckBox cbRegion = ViewBindings.findChildViewById(rootView, id);
      if (cbRegion == null) {
        break missingId;
      }

      id = R.id.cbShop;
      MaterialCheckBox cbShop = ViewBindings.findChildViewById(rootView, id);
      if (cbShop == null) {
        break missingId;
      }

      id = R.id.ffBusinessDirection;
      // FilterFieldView is the app's own view class. The lookup's cast succeeds only if the view
      // under this id is of that class.
      FilterFieldView ffBusinessDirection = ViewBindings.findChildViewById(rootView, id);
      if (ffBusinessDirection == null) {
        break missingId;
      }

      id = R.id.ffDivision;
      FilterFieldView ffDivision = ViewBindings.findChildViewById(rootView, id);
      if (ffDivision == null) {
        break missingId;
      }

      id = R.id.ffLevel;
      ConstraintLayout ffLevel = ViewBindings.findChildViewById(rootView, id);
      if (ffLevel == null) {
        break missingId;
      }

      id = R.id.ffRegion;
      FilterFieldView ffRegion = ViewBindings.findChildViewById(rootView, id);
      if (ffRegion == null) {
        break missingId;
      }

      id = R.id.ffShop;
      FilterFieldView ffShop = ViewBindings.findChildViewById(rootView, id);
      if (ffShop == null) {
        break missingId;
      }

      id = R.id.ivLevelArrow;
      ImageView ivLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelArrow == null) {
        break missingId;
      }

      id = R.id.llLevels;
      LinearLayout llLevels = ViewBindings.findChildViewById(rootView, id);
      if (llLevels == null) {
        break missingId;
      }

      id = R.id.tvLevelCount;
      TextView tvLevelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCount == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed, and rootView is cast to FrameLayout only
      // here. If a child is missing and the root is also of another type, the NullPointerException
      // is thrown, not a ClassCastException.
      return new FragmentFiltersBinding((FrameLayout) rootView, btnApply, cbCompany, cbDivision,
          cbRegion, cbShop, ffBusinessDirection, ffDivision, ffLevel, ffRegion, ffShop,
          ivLevelArrow, llLevels, tvLevelCount, tvLevelTitle);
    }
    // Names the id whose lookup broke out of the block. For example, if ffRegion and ffShop are
    // both absent, ffRegion is checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
