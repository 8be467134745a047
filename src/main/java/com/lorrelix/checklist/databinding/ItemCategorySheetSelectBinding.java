/*
 * Abstract data-binding base for the item_category_sheet_select layout, exposing its category name
 * text and status icon. A subclass passes in the two views through the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding's bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCategorySheetSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryStatusIcon;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass in this document
   * passes 0, and its onFieldChange reacts to nothing.
   */
  protected ItemCategorySheetSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView categoryStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryStatusIcon = categoryStatusIcon;
  }

  @NonNull
  public static ItemCategorySheetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorySheetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySheetSelectBinding>inflateInternal(inflater, R.layout.item_category_sheet_select, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCategorySheetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorySheetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return ViewDataBinding.<ItemCategorySheetSelectBinding>inflateInternal(inflater, R.layout.item_category_sheet_select, null, false, component);
  }

  public static ItemCategorySheetSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySheetSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategorySheetSelectBinding)bind(component, view, R.layout.item_category_sheet_select);
  }
}
