/*
 * Declares the data-binding type for the view_grid_attachments_with_progress layout and exposes
 * its five child views as final fields. The static inflate and bind methods all route to the
 * library's ViewDataBinding.inflateInternal or bind calls, using DataBindingUtil's default
 * component when none is given. A concrete subclass, such as
 * ViewGridAttachmentsWithProgressBindingImpl, fills the fields through the protected constructor
 * and handles dirty-flag bookkeeping.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.AttachmentsCompletableProgressBarView;

public abstract class ViewGridAttachmentsWithProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentsCounter;

  @NonNull
  public final RecyclerView attachmentsGrid;

  @NonNull
  public final AttachmentsCompletableProgressBarView attachmentsProgress;

  @NonNull
  public final TextView noAttachmentsText;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding; the Impl subclass passes 0.
   */
  protected ViewGridAttachmentsWithProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attachmentsCounter, RecyclerView attachmentsGrid,
      AttachmentsCompletableProgressBarView attachmentsProgress, TextView noAttachmentsText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsCounter = attachmentsCounter;
    this.attachmentsGrid = attachmentsGrid;
    this.attachmentsProgress = attachmentsProgress;
    this.noAttachmentsText = noAttachmentsText;
    this.title = title;
  }

  @NonNull
  public static ViewGridAttachmentsWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the non-deprecated overload follow the same
    // path as the component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridAttachmentsWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root when attachToRoot is true, and returns
    // the binding, typed here by the explicit type argument.
    return ViewDataBinding.<ViewGridAttachmentsWithProgressBinding>inflateInternal(inflater, R.layout.view_grid_attachments_with_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridAttachmentsWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridAttachmentsWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return ViewDataBinding.<ViewGridAttachmentsWithProgressBinding>inflateInternal(inflater, R.layout.view_grid_attachments_with_progress, null, false, component);
  }

  @NonNull
  public static ViewGridAttachmentsWithProgressBinding bind(@NonNull View view) {
    // Takes a view that has already been inflated from this layout, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridAttachmentsWithProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id; the cast throws
    // ClassCastException if the object it returns is not this type.
    return (ViewGridAttachmentsWithProgressBinding)bind(component, view, R.layout.view_grid_attachments_with_progress);
  }
}
