/*
 * Declares the view fields of the fragment_mt_attachments data-binding layout and the static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind with the same id. The concrete binding class that the data binding library builds
 * for the layout therefore fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent, and the deprecated overloads take an explicit component
 * instead.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.EmptyRecyclerView;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * Abstract, so the concrete subclass supplies the views and the binding logic; this class declares
 * no bindable variables.
 */
public abstract class FragmentMtAttachmentsBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final EmptyRecyclerView attachmentsList;

  public final RelativeLayout core;

  public final LocalizedTextView emptyView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks;
   * FragmentMtAttachmentsBindingImpl passes 0.
   */
  protected FragmentMtAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyRecyclerView attachmentsList, RelativeLayout core,
      LocalizedTextView emptyView, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.attachmentsList = attachmentsList;
    this.core = core;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMtAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_mt_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentMtAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_mt_attachments, null, false, component);
  }

  public static FragmentMtAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, which is what makes the
    // cast to this type hold.
    return (FragmentMtAttachmentsBinding)bind(component, view, R.layout.fragment_mt_attachments);
  }
}
