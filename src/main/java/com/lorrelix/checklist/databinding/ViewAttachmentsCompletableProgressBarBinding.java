/*
 * Base binding for a layout made of a single ProgressBar, built on the data binding runtime
 * instead of direct id lookups. Every inflate and bind overload passes this layout's resource id
 * to the runtime. It uses the default binding component unless one is given. The runtime creates
 * the concrete subclass, which fills progressBar.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public abstract class ViewAttachmentsCompletableProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount tells the runtime how many observable fields to track; subclasses pass it
   * with the view they already mapped.
   */
  protected ViewAttachmentsCompletableProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewAttachmentsCompletableProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component stored as default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentsCompletableProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and binds it, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewAttachmentsCompletableProgressBarBinding>inflateInternal(inflater, R.layout.view_attachments_completable_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachmentsCompletableProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentsCompletableProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout params.
    return ViewDataBinding.<ViewAttachmentsCompletableProgressBarBinding>inflateInternal(inflater, R.layout.view_attachments_completable_progress_bar, null, false, component);
  }

  public static ViewAttachmentsCompletableProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachmentsCompletableProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding registered for this layout id, and the result is cast to
    // this base type.
    return (ViewAttachmentsCompletableProgressBarBinding)bind(component, view, R.layout.view_attachments_completable_progress_bar);
  }
}
