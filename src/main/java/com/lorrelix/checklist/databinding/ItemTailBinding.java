/*
 * Declares the data-binding holder for the item_tail layout and exposes its LinearLayout as core.
 * The inflate overloads reach ViewDataBinding.inflateInternal with R.layout.item_tail. The bind
 * overloads reach the base bind. Both default to DataBindingUtil's default component.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public abstract class ItemTailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout core;

  /**
   * core is supplied by ItemTailBindingImpl, which passes the layout's root view.
   */
  protected ItemTailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout core) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build matching LayoutParams; attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTailBinding>inflateInternal(inflater, R.layout.item_tail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, and its root layout_* attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ItemTailBinding>inflateInternal(inflater, R.layout.item_tail, null, false, component);
  }

  public static ItemTailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type to this class.
    return (ItemTailBinding)bind(component, view, R.layout.item_tail);
  }
}
