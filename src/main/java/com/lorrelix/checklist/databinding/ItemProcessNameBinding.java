/*
 * Declares the typed fields for the process name item layout, a CardView and a TextView, on the
 * data-binding base class. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout's id. Those without a component argument pass
 * DataBindingUtil's default component. The concrete instance returned is a subclass such as
 * ItemProcessNameBindingImpl, which supplies both views from its mapped array.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public abstract class ItemProcessNameBinding extends ViewDataBinding {
  @NonNull
  public final CardView core;

  @NonNull
  public final TextView tvProcessName;

  /**
   * Hands component, root and the observable-field count to the base constructor, then stores the
   * two views in final fields that cannot be replaced after construction.
   */
  protected ItemProcessNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView core, TextView tvProcessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
    this.tvProcessName = tvProcessName;
  }

  @NonNull
  public static ItemProcessNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProcessNameBinding>inflateInternal(inflater, R.layout.item_process_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no parent-supplied layout
    // parameters.
    return ViewDataBinding.<ItemProcessNameBinding>inflateInternal(inflater, R.layout.item_process_name, null, false, component);
  }

  public static ItemProcessNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this type by cast.
    return (ItemProcessNameBinding)bind(component, view, R.layout.item_process_name);
  }
}
