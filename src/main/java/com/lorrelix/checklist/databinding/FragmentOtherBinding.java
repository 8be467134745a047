/*
 * Holds typed references to every required child of the fragment_other layout, plus the root
 * ConstraintLayout, which is also exposed as main. inflate builds the view tree and hands its root
 * to bind. bind looks up each view by ID in a fixed order and either returns a complete holder or
 * throws, naming the first ID it could not find. All references are final and set once in the
 * private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnLogout;

  @NonNull
  public final View dividerContacts;

  @NonNull
  public final View dividerQuickSurveys;

  @NonNull
  public final View dividerVisits;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyDisk;

  @NonNull
  public final TextView tvQuickSurveys;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  private FragmentOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnLogout, @NonNull View dividerContacts,
      @NonNull View dividerQuickSurveys, @NonNull View dividerVisits,
      @NonNull ConstraintLayout main, @NonNull TextView tvAppVersion, @NonNull TextView tvContacts,
      @NonNull TextView tvHelp, @NonNull TextView tvMyDisk, @NonNull TextView tvQuickSurveys,
      @NonNull TextView tvReport, @NonNull TextView tvSettings, @NonNull TextView tvTitle,
      @NonNull TextView tvUserMail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.dividerContacts = dividerContacts;
    this.dividerQuickSurveys = dividerQuickSurveys;
    this.dividerVisits = dividerVisits;
    this.main = main;
    this.tvAppVersion = tvAppVersion;
    this.tvContacts = tvContacts;
    this.tvHelp = tvHelp;
    this.tvMyDisk = tvMyDisk;
    this.tvQuickSurveys = tvQuickSurveys;
    this.tvReport = tvReport;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
    this.tvUserMail = tvUserMail;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the tree is not attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that root is the new layout rather than the
    // parent. It is then added by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break leaves the block with id holding
    // the first missing view in this order, even when later views are missing too.
    missingId: {
      id = R.id.btnLogout;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none is found. The result's type comes from the assignment target.
      MaterialCardView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.dividerContacts;
      View dividerContacts = ViewBindings.findChildViewById(rootView, id);
      if (dividerContacts == null) {
        break missingId;
      }

      id = R.id.dividerQuickSurveys;
      View dividerQuickSurveys = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuickSurveys == null) {
        break missingId;
      }

      id = R.id.dividerVisits;
      View dividerVisits = ViewBindings.findChildViewById(rootView, id);
      if (dividerVisits == null) {
        break missingId;
      }

      // main needs no lookup: it is the root itself. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMyDisk;
      TextView tvMyDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDisk == null) {
        break missingId;
      }

      id = R.id.tvQuickSurveys;
      TextView tvQuickSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSurveys == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserMail;
      TextView tvUserMail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPosition;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups have succeeded, so every reference passed
      // to the constructor is non-null.
      return new FragmentOtherBinding((ConstraintLayout) rootView, btnLogout, dividerContacts,
          dividerQuickSurveys, dividerVisits, main, tvAppVersion, tvContacts, tvHelp, tvMyDisk,
          tvQuickSurveys, tvReport, tvSettings, tvTitle, tvUserMail, tvUserName, tvUserPosition);
    }
    // getResourceName turns the numeric id into its resource name, which makes the message
    // identify the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
