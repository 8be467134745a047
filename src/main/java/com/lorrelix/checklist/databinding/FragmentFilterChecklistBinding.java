/*
 * Holds typed references to the views of the fragment_filter_checklist layout: a ConstraintLayout
 * root with two date EditTexts, their calendar icons, labels, two Material switches, dividers and
 * constraint helpers. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required view by id and constructs the holder only when all of them are present. A
 * missing view ends binding with a NullPointerException naming the absent id, so callers get
 * either a fully populated object or none.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorrelix.checklist.R;

public final class FragmentFilterChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView calendarIv1;

  @NonNull
  public final ImageView calendarIv2;

  @NonNull
  public final TextView chooseShopTv;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText dateFromEt;

  @NonNull
  public final EditText dateToEt;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchMaterial sSortCategory;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toTv;

  @NonNull
  public final SwitchMaterial todaySwitch;

  private FragmentFilterChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView calendarIv1, @NonNull ImageView calendarIv2,
      @NonNull TextView chooseShopTv, @NonNull ConstraintLayout container,
      @NonNull EditText dateFromEt, @NonNull EditText dateToEt, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView fromTv, @NonNull Guideline guideline,
      @NonNull SwitchMaterial sSortCategory, @NonNull TextView titleTv, @NonNull TextView toTv,
      @NonNull SwitchMaterial todaySwitch) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.calendarIv1 = calendarIv1;
    this.calendarIv2 = calendarIv2;
    this.chooseShopTv = chooseShopTv;
    this.container = container;
    this.dateFromEt = dateFromEt;
    this.dateToEt = dateToEt;
    this.divider = divider;
    this.divider2 = divider2;
    this.fromTv = fromTv;
    this.guideline = guideline;
    this.sSortCategory = sSortCategory;
    this.titleTv = titleTv;
    this.toTv = toTv;
    this.todaySwitch = todaySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root is attached nowhere and gets no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout root rather than
    // the parent; parent still supplies the root's layout parameters. attachToParent may only be
    // true with a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_filter_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // Each lookup searches below rootView and casts the result to the declared type, so a view
      // of another class under this id throws ClassCastException before the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calendarIv1;
      ImageView calendarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv1 == null) {
        break missingId;
      }

      id = R.id.calendarIv2;
      ImageView calendarIv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv2 == null) {
        break missingId;
      }

      id = R.id.chooseShopTv;
      TextView chooseShopTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseShopTv == null) {
        break missingId;
      }

      // Needs no null check, but the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFromEt;
      EditText dateFromEt = ViewBindings.findChildViewById(rootView, id);
      if (dateFromEt == null) {
        break missingId;
      }

      id = R.id.dateToEt;
      EditText dateToEt = ViewBindings.findChildViewById(rootView, id);
      if (dateToEt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fromTv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sSortCategory;
      SwitchMaterial sSortCategory = ViewBindings.findChildViewById(rootView, id);
      if (sSortCategory == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toTv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.todaySwitch;
      SwitchMaterial todaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (todaySwitch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentFilterChecklistBinding((ConstraintLayout) rootView, barrier, calendarIv1,
          calendarIv2, chooseShopTv, container, dateFromEt, dateToEt, divider, divider2, fromTv,
          guideline, sSortCategory, titleTv, toTv, todaySwitch);
    }
    // id still holds the value set just before the failed lookup. Checks run in the order above,
    // so if both dateFromEt and toTv are absent, only dateFromEt's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
