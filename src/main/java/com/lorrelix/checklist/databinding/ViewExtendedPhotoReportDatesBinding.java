/*
 * Typed access to view_extended_photo_report_dates through five final TextView fields, filled once
 * by the implementation's constructor. The static inflate overloads either attach the new tree to
 * a parent or return it detached. bind wraps a tree that is already inflated. Each path hands this
 * layout id to ViewDataBinding, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the dates of a photo report: start, deadline and close dates and the deadline alarm.
 */
public abstract class ViewExtendedPhotoReportDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCloseDate;

  @NonNull
  public final TextView tvDeadlineAlarm;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartText;

  /**
   * The parameter order fixes which view lands in which field. The implementation passes slots 1
   * to 5 in this order, so reordering either side would swap fields such as tvCloseDate and
   * tvEndDate.
   */
  protected ViewExtendedPhotoReportDatesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCloseDate, TextView tvDeadlineAlarm, TextView tvEndDate, TextView tvStartDate, TextView tvStartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseDate = tvCloseDate;
    this.tvDeadlineAlarm = tvDeadlineAlarm;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStartText = tvStartText;
  }

  @NonNull
  public static ViewExtendedPhotoReportDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExtendedPhotoReportDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExtendedPhotoReportDatesBinding>inflateInternal(inflater, com.lorrelix.checklist.R.layout.view_extended_photo_report_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExtendedPhotoReportDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExtendedPhotoReportDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and not attached. The caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ViewExtendedPhotoReportDatesBinding>inflateInternal(inflater, com.lorrelix.checklist.R.layout.view_extended_photo_report_dates, null, false, component);
  }

  public static ViewExtendedPhotoReportDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExtendedPhotoReportDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was inflated elsewhere. The layout id lets the library choose the
    // implementation, which this cast assumes is this class.
    return (ViewExtendedPhotoReportDatesBinding)bind(component, view, com.lorrelix.checklist.R.layout.view_extended_photo_report_dates);
  }
}
