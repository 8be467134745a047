/*
 * Base binding for a layout with a LinearLayout container, a description TextView and a TextView
 * named expandBtn. Each inflate and bind overload passes this layout's resource id to the data
 * binding runtime, using the default component unless one is given. The runtime returns the
 * concrete subclass, which supplies the mapped views to the constructor.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public abstract class ViewExpandableDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expandBtn;

  /**
   * Stores the three views the subclass mapped; _localFieldCount is how many observable fields the
   * runtime tracks for this binding.
   */
  protected ViewExpandableDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView description, TextView expandBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.expandBtn = expandBtn;
  }

  @NonNull
  public static ViewExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and attaches to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it in one step.
    return ViewDataBinding.<ViewExpandableDescriptionBinding>inflateInternal(inflater, R.layout.view_expandable_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params reach the root and the view stays detached.
    return ViewDataBinding.<ViewExpandableDescriptionBinding>inflateInternal(inflater, R.layout.view_expandable_description, null, false, component);
  }

  public static ViewExpandableDescriptionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding registered for this layout id, and the result is cast to this
    // base type.
    return (ViewExpandableDescriptionBinding)bind(component, view, R.layout.view_expandable_description);
  }
}
