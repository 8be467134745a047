/*
 * Typed holder for the fragment_one_week layout, exposing its RecyclerView as wholeWeek. Each
 * static inflate and bind overload passes this layout's resource ID to ViewDataBinding. The
 * overloads that take no component pass DataBindingUtil's default component instead.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;

public abstract class FragmentOneWeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wholeWeek;

  protected FragmentOneWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wholeWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wholeWeek = wholeWeek;
  }

  @NonNull
  public static FragmentOneWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the attach rules of
    // LayoutInflater apply to root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_one_week and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentOneWeekBinding>inflateInternal(inflater, R.layout.fragment_one_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view tree is returned detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentOneWeekBinding>inflateInternal(inflater, R.layout.fragment_one_week, null, false, component);
  }

  public static FragmentOneWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_one_week, looked up by this
    // layout ID and cast to this type.
    return (FragmentOneWeekBinding)bind(component, view, R.layout.fragment_one_week);
  }
}
