/*
 * Binds view_extended_photo_report_dates_horizontal with view binding rather than data binding, so
 * there are no dirty flags or rebinds, only lookups done once. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then goes through bind. bind finds
 * each required child by id and throws if any is absent. The start, end and close date views are
 * included layouts, so each gets its own ItemDateTaskBinding built from the included root.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.ItemDateTaskBinding;

/**
 * Binds view_extended_photo_report_dates_horizontal: three included date cards and the deadline alarm.
 */
public final class ViewExtendedPhotoReportDatesHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDateTaskBinding tvStartDate;

  @NonNull
  public final ItemDateTaskBinding tvEndDate;

  @NonNull
  public final ItemDateTaskBinding tvCloseDate;

  @NonNull
  public final TextView tvDeadlineAlarm;

  private ViewExtendedPhotoReportDatesHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDateTaskBinding tvStartDate,
      @NonNull ItemDateTaskBinding tvEndDate,
      @NonNull ItemDateTaskBinding tvCloseDate,
      @NonNull TextView tvDeadlineAlarm) {
    this.rootView = rootView;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.tvCloseDate = tvCloseDate;
    this.tvDeadlineAlarm = tvDeadlineAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtendedPhotoReportDatesHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtendedPhotoReportDatesHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent to build layout parameters for the root.
    // Adding the root afterwards keeps root pointing at the layout's own root, so bind starts
    // there rather than at the parent.
    View root = inflater.inflate(R.layout.view_extended_photo_report_dates_horizontal, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtendedPhotoReportDatesHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tvStartDate;
      View tvStartDateRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateRoot == null) {
        break missingId;
      }
      // The id on an include replaces the id of the included layout's root, so the found view is
      // that root and ItemDateTaskBinding.bind starts from it.
      ItemDateTaskBinding tvStartDate = ItemDateTaskBinding.bind(tvStartDateRoot);

      id = R.id.tvEndDate;
      View tvEndDateRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateRoot == null) {
        break missingId;
      }
      ItemDateTaskBinding tvEndDate = ItemDateTaskBinding.bind(tvEndDateRoot);

      id = R.id.tvCloseDate;
      View tvCloseDateRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDateRoot == null) {
        break missingId;
      }
      ItemDateTaskBinding tvCloseDate = ItemDateTaskBinding.bind(tvCloseDateRoot);

      id = R.id.tvDeadlineAlarm;
      TextView tvDeadlineAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineAlarm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new ViewExtendedPhotoReportDatesHorizontalBinding((LinearLayout) rootView, tvStartDate, tvEndDate, tvCloseDate, tvDeadlineAlarm);
    }
    // getResourceName gives the full name, of the form package:id/tvEndDate when the end date view
    // is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
