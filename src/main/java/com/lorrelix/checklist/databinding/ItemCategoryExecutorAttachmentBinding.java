/*
 * Declares the data-binding class for the item_category_executor_attachment layout, exposing its
 * one ImageView as image. Each static inflate and bind overload delegates to the ViewDataBinding
 * and DataBindingUtil runtime with the layout ID. The runtime builds the concrete binding, and the
 * result is cast back to this type. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

/**
 * Abstract, so callers get an instance only through the static factories. In this code the
 * concrete binding is ItemCategoryExecutorAttachmentBindingImpl, which supplies image.
 */
public abstract class ItemCategoryExecutorAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The subclass passes 0 here, and its
   * onFieldChange never reports a change.
   */
  protected ItemCategoryExecutorAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemCategoryExecutorAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one. The deprecated overload
    // below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryExecutorAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the data binding runtime creates
    // for it. The cast holds because this layout maps to a subclass of this type.
    return (ItemCategoryExecutorAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_executor_attachment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCategoryExecutorAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryExecutorAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form but with no parent and no attach, so the caller must add the
    // returned root to a hierarchy.
    return (ItemCategoryExecutorAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_executor_attachment, null, false, bindingComponent);
  }

  public static ItemCategoryExecutorAttachmentBinding bind(@NonNull View view) {
    // bind on an inflated view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryExecutorAttachmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind resolves the binding for the given view by this layout ID. A
    // view from another layout cannot yield this type.
    return (ItemCategoryExecutorAttachmentBinding)bind(bindingComponent, view, R.layout.item_category_executor_attachment);
  }
}
