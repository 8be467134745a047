/*
 * Declares the data-binding holder for the item_sync_button layout, exposing its two ImageView
 * children, together with the static factories that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Every bind overload ends in the base bind.
 * Both use DataBindingUtil's default component unless a caller passes one. This type only stores
 * the references handed to its constructor; ItemSyncButtonBindingImpl finds them.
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

public abstract class ItemSyncButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final ImageView syncIndicator;

  /**
   * Both ImageViews arrive already found by the subclass; the other arguments pass straight
   * through to ViewDataBinding.
   */
  protected ItemSyncButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progressIndicator, ImageView syncIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.syncIndicator = syncIndicator;
  }

  @NonNull
  public static ItemSyncButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyncButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSyncButtonBinding>inflateInternal(inflater, R.layout.item_sync_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyncButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyncButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached and gets no parent
    // LayoutParams.
    return ViewDataBinding.<ItemSyncButtonBinding>inflateInternal(inflater, R.layout.item_sync_button, null, false, component);
  }

  public static ItemSyncButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyncButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this class.
    return (ItemSyncButtonBinding)bind(component, view, R.layout.item_sync_button);
  }
}
