/*
 * Holds typed references to the views of the fragment_timer layout, so callers reach each view
 * through a field instead of looking it up by id. Both inflate overloads create the layout and
 * hand its root to bind. bind finds all nineteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any lookup fails, bind throws before an
 * instance exists, so every public field of a returned binding is non-null. The object keeps no
 * state beyond these final references.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.clockIn.R;

public final class FragmentTimerBinding implements ViewBinding {
   /**
    * Root of the inflated layout; it is private and reached only through getRoot, which the
    * ViewBinding interface requires.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageButton btnTimerWidget;
   /**
    * A ConstraintLayout Group applies its visibility and elevation to all views it references, so
    * changing this one field's visibility also changes every view the layout lists in the group.
    */
   @NonNull
   public final Group groupShiftHistoryInfo;
   @NonNull
   public final ImageView ivTimerButtonLabel;
   @NonNull
   public final ProgressBar pbTimerChangeStatusProcess;
   /**
    * Typed as a plain View, so bind stores the lookup result without a cast; the next field is
    * handled the same way.
    */
   @NonNull
   public final View shiftHistoryInfoDelimiter;
   @NonNull
   public final View shiftHistoryInfoDelimiterAlso;
   @NonNull
   public final Toolbar toolbar;
   /**
    * Looked up under the resource id toolbar_title, which is the one id here whose spelling
    * differs from its field name.
    */
   @NonNull
   public final TextView toolbarTitle;
   @NonNull
   public final TextView tvCurrentDay;
   @NonNull
   public final TextView tvCurrentWeekLabel;
   @NonNull
   public final TextView tvCurrentWeekPeriod;
   @NonNull
   public final TextView tvCurrentWeekTime;
   @NonNull
   public final TextView tvPreviousWeekLabel;
   @NonNull
   public final TextView tvPreviousWeekPeriod;
   @NonNull
   public final TextView tvPreviousWeekTime;
   @NonNull
   public final TextView tvShiftsHistoryButton;
   @NonNull
   public final TextView tvShopName;
   @NonNull
   public final TextView tvTimer;
   @NonNull
   public final TextView tvWorkTimeLabel;

   /**
    * Private, so instances come only from bind, which has already checked every argument for null.
    */
   private FragmentTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnTimerWidget, @NonNull Group groupShiftHistoryInfo, @NonNull ImageView ivTimerButtonLabel, @NonNull ProgressBar pbTimerChangeStatusProcess, @NonNull View shiftHistoryInfoDelimiter, @NonNull View shiftHistoryInfoDelimiterAlso, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCurrentDay, @NonNull TextView tvCurrentWeekLabel, @NonNull TextView tvCurrentWeekPeriod, @NonNull TextView tvCurrentWeekTime, @NonNull TextView tvPreviousWeekLabel, @NonNull TextView tvPreviousWeekPeriod, @NonNull TextView tvPreviousWeekTime, @NonNull TextView tvShiftsHistoryButton, @NonNull TextView tvShopName, @NonNull TextView tvTimer, @NonNull TextView tvWorkTimeLabel) {
      this.rootView = rootView;
      this.btnTimerWidget = btnTimerWidget;
      this.groupShiftHistoryInfo = groupShiftHistoryInfo;
      this.ivTimerButtonLabel = ivTimerButtonLabel;
      this.pbTimerChangeStatusProcess = pbTimerChangeStatusProcess;
      this.shiftHistoryInfoDelimiter = shiftHistoryInfoDelimiter;
      this.shiftHistoryInfoDelimiterAlso = shiftHistoryInfoDelimiterAlso;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.tvCurrentDay = tvCurrentDay;
      this.tvCurrentWeekLabel = tvCurrentWeekLabel;
      this.tvCurrentWeekPeriod = tvCurrentWeekPeriod;
      this.tvCurrentWeekTime = tvCurrentWeekTime;
      this.tvPreviousWeekLabel = tvPreviousWeekLabel;
      this.tvPreviousWeekPeriod = tvPreviousWeekPeriod;
      this.tvPreviousWeekTime = tvPreviousWeekTime;
      this.tvShiftsHistoryButton = tvShiftsHistoryButton;
      this.tvShopName = tvShopName;
      this.tvTimer = tvTimer;
      this.tvWorkTimeLabel = tvWorkTimeLabel;
   }

   /**
    * Returns the same root that was passed to bind, whether or not inflate attached it to a
    * parent.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Passes no parent, so LayoutInflater cannot build layout params for the root, and its layout_
    * attributes are not applied during inflation.
    */
   @NonNull
   public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false for attachment. With a parent, the inflater still builds layout params
      // from it, and it returns the inflated root rather than the parent, which is what bind
      // needs; attaching is then done by hand below.
      View root = inflater.inflate(R.layout.fragment_timer, parent, false);
      // When attachToParent is true, the caller must supply a parent; addView places the root as
      // that parent's last child.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Also works on a root inflated by other code; the root must be a ConstraintLayout, or the cast
    * in the final return throws ClassCastException.
    */
   @NonNull
   public static FragmentTimerBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that the error path after the block can still read
      // which lookup failed.
      int id;

      // Each failed lookup breaks out of this labeled block, skipping the return and falling
      // through to the throw. Lookups run in field order, so only the first missing view is
      // reported.
      missingId: {
      id = R.id.btnTimerWidget;
      ImageButton btnTimerWidget = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTimerWidget == null) {
         break missingId;
      }

      id = R.id.groupShiftHistoryInfo;
      Group groupShiftHistoryInfo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupShiftHistoryInfo == null) {
         break missingId;
      }

      id = R.id.ivTimerButtonLabel;
      ImageView ivTimerButtonLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimerButtonLabel == null) {
         break missingId;
      }

      id = R.id.pbTimerChangeStatusProcess;
      ProgressBar pbTimerChangeStatusProcess = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTimerChangeStatusProcess == null) {
         break missingId;
      }

      id = R.id.shiftHistoryInfoDelimiter;
      View shiftHistoryInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftHistoryInfoDelimiter == null) {
         break missingId;
      }

      id = R.id.shiftHistoryInfoDelimiterAlso;
      View shiftHistoryInfoDelimiterAlso = ViewBindings.findChildViewById(rootView, id);
      if (shiftHistoryInfoDelimiterAlso == null) {
         break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
         break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
         break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
         break missingId;
      }

      id = R.id.tvCurrentWeekLabel;
      TextView tvCurrentWeekLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeekLabel == null) {
         break missingId;
      }

      id = R.id.tvCurrentWeekPeriod;
      TextView tvCurrentWeekPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeekPeriod == null) {
         break missingId;
      }

      id = R.id.tvCurrentWeekTime;
      TextView tvCurrentWeekTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeekTime == null) {
         break missingId;
      }

      id = R.id.tvPreviousWeekLabel;
      TextView tvPreviousWeekLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWeekLabel == null) {
         break missingId;
      }

      id = R.id.tvPreviousWeekPeriod;
      TextView tvPreviousWeekPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWeekPeriod == null) {
         break missingId;
      }

      id = R.id.tvPreviousWeekTime;
      TextView tvPreviousWeekTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWeekTime == null) {
         break missingId;
      }

      id = R.id.tvShiftsHistoryButton;
      TextView tvShiftsHistoryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftsHistoryButton == null) {
         break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
         break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
         break missingId;
      }

      id = R.id.tvWorkTimeLabel;
      TextView tvWorkTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeLabel == null) {
         break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new FragmentTimerBinding((ConstraintLayout) rootView, btnTimerWidget, groupShiftHistoryInfo, ivTimerButtonLabel, pbTimerChangeStatusProcess, shiftHistoryInfoDelimiter, shiftHistoryInfoDelimiterAlso, toolbar, toolbarTitle, tvCurrentDay, tvCurrentWeekLabel, tvCurrentWeekPeriod, tvCurrentWeekTime, tvPreviousWeekLabel, tvPreviousWeekPeriod, tvPreviousWeekTime, tvShiftsHistoryButton, tvShopName, tvTimer, tvWorkTimeLabel);
      }
      // Turns the failing numeric id into its full resource name. For example, if tvCurrentDay is
      // absent, id still equals R.id.tvCurrentDay, and the name has the form
      // package:id/tvCurrentDay.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is reported here, naming the missing id, instead of surfacing later as a null
      // field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
