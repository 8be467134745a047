/*
 * Abstract data-binding holder for the item_gonext layout, exposing its two card views and one
 * localized text view as public final fields set once by the constructor. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_gonext, so
 * callers receive whichever concrete subclass is registered for that layout. Overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class ItemGonextBinding extends ViewDataBinding {
  @NonNull
  public final CardView tailButton;

  @NonNull
  public final LocalizedTextView tailText;

  @NonNull
  public final CardView toChecklistButton;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its table of observed local
   * fields from it.
   */
  protected ItemGonextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView tailButton, LocalizedTextView tailText, CardView toChecklistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tailButton = tailButton;
    this.tailText = tailText;
    this.toChecklistButton = toChecklistButton;
  }

  @NonNull
  public static ItemGonextBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null root and attachToRoot false, so the
    // returned view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGonextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGonextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemGonextBinding>inflateInternal(inflater, R.layout.item_gonext, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGonextBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemGonextBinding>inflateInternal(inflater, R.layout.item_gonext, null, false, component);
  }

  public static ItemGonextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGonextBinding bind(@NonNull View view, Object component) {
    // Casts the ViewDataBinding that bind returns for R.layout.item_gonext to this abstract type.
    return (ItemGonextBinding)bind(component, view, R.layout.item_gonext);
  }
}
