/*
 * Declares the data-binding holder for item_day_of_week with five typed views and leaves the
 * binding work to a concrete subclass. Each inflate and bind overload passes the item_day_of_week
 * layout id to a ViewDataBinding helper. The overloads without a component argument supply
 * DataBindingUtil's default component. Callers get an instance typed as this abstract class and
 * use its public fields directly.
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
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class ItemDayOfWeekBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedTextView dayChecklists;

  @NonNull
  public final LinearLayout dayGroup;

  @NonNull
  public final LocalizedTextView dayName;

  @NonNull
  public final LocalizedTextView dayNum;

  @NonNull
  public final LinearLayout label;

  /**
   * Only subclasses can call this; the first three arguments go to ViewDataBinding, and the view
   * references are stored as they are given.
   */
  protected ItemDayOfWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedTextView dayChecklists, LinearLayout dayGroup, LocalizedTextView dayName,
      LocalizedTextView dayNum, LinearLayout label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChecklists = dayChecklists;
    this.dayGroup = dayGroup;
    this.dayName = dayName;
    this.dayNum = dayNum;
    this.label = label;
  }

  /**
   * root may be null only when attachToRoot is false; the default component is filled in before
   * delegating.
   */
  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayOfWeekBinding>inflateInternal(inflater, R.layout.item_day_of_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return ViewDataBinding.<ItemDayOfWeekBinding>inflateInternal(inflater, R.layout.item_day_of_week, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_day_of_week; unlike the inflate methods, it carries no
   * non-null annotation.
   */
  public static ItemDayOfWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemDayOfWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the helper binds the view for this layout, and its result is
    // cast to this type.
    return (ItemDayOfWeekBinding)bind(component, view, R.layout.item_day_of_week);
  }
}
