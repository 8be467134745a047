/*
 * Declares the typed view fields for the child-task report item layout, two images and six text
 * views, on top of the data-binding base class. Each static entry point resolves to the base
 * class's inflateInternal or bind with this layout's resource id. The overloads without a
 * component argument pass the default component from DataBindingUtil. The class is abstract; the
 * object these calls return is a concrete subclass such as ItemPhotoReportChildTaskBindingImpl,
 * whose constructor fills these fields from the mapped views.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public abstract class ItemPhotoReportChildTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView dotStatus;

  @NonNull
  public final TextView returnedText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to the base class together with the binding component and root.
   */
  protected ItemPhotoReportChildTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, ImageView dotStatus, TextView returnedText, ImageView rightArrow,
      TextView subtitle, TextView title, TextView tvApproved, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.dotStatus = dotStatus;
    this.returnedText = returnedText;
    this.rightArrow = rightArrow;
    this.subtitle = subtitle;
    this.title = title;
    this.tvApproved = tvApproved;
    this.tvTaskStatus = tvTaskStatus;
  }

  @NonNull
  public static ItemPhotoReportChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoReportChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id makes the library inflate that layout and return its binding typed
    // as this class; root and attachToRoot are handed through unchanged.
    return ViewDataBinding.<ItemPhotoReportChildTaskBinding>inflateInternal(inflater, R.layout.item_photo_report_child_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoReportChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoReportChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPhotoReportChildTaskBinding>inflateInternal(inflater, R.layout.item_photo_report_child_task, null, false, component);
  }

  public static ItemPhotoReportChildTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoReportChildTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method takes the component first and the view second, the reverse of this overload;
    // the cast narrows the general binding it returns to this type.
    return (ItemPhotoReportChildTaskBinding)bind(component, view, R.layout.item_photo_report_child_task);
  }
}
