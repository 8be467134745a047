/*
 * Declares the data-binding type for item_extended_filter, exposing a check icon and a
 * filter-value text as public fields, while a subclass supplies the binding behaviour. Each
 * factory without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. Those twins delegate to ViewDataBinding to inflate or bind
 * against the item_extended_filter layout id.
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

public abstract class ItemExtendedFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView filterValue;

  /**
   * Called by the subclass with views already resolved from the layout; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ItemExtendedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView filterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.filterValue = filterValue;
  }

  @NonNull
  public static ItemExtendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching only when attachToParent is
    // true, and returns the binding made for it.
    return ViewDataBinding.<ItemExtendedFilterBinding>inflateInternal(inflater, R.layout.item_extended_filter, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExtendedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExtendedFilterBinding>inflateInternal(inflater, R.layout.item_extended_filter, null, false, component);
  }

  @NonNull
  public static ItemExtendedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtendedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup choose the binding for this layout; the cast assumes the
    // view was inflated from item_extended_filter.
    return (ItemExtendedFilterBinding)bind(component, view, R.layout.item_extended_filter);
  }
}
