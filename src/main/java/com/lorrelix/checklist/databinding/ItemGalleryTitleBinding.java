/*
 * Declares the data binding for item_gallery_title: a LinearLayout core holding a
 * LocalizedTextView title, plus a bindable TitleViewModel that a subclass applies to the title.
 * Factories without a component argument forward to overloads that take one, supplying
 * DataBindingUtil's default component. Those overloads delegate to ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.TitleViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class ItemGalleryTitleBinding extends ViewDataBinding {
  /**
   * core is the layout's root view itself, which the subclass takes from slot 0 of the mapped
   * views, so the root is also reachable as this typed field.
   */
  @NonNull
  public final LinearLayout core;

  @NonNull
  public final LocalizedTextView title;

  /**
   * Holds the last value passed to setViewModel; getViewModel returns it as is, and it stays null
   * until one is set.
   */
  @Bindable
  protected TitleViewModel mViewModel;

  protected ItemGalleryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout core, LocalizedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
    this.title = title;
  }

  /**
   * The subclass stores the model, registers for its change callbacks and schedules a rebind of
   * the title text.
   */
  public abstract void setViewModel(@Nullable TitleViewModel viewModel);

  @Nullable
  public TitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_gallery_title under parent, attaching only when attachToParent
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ItemGalleryTitleBinding>inflateInternal(inflater, R.layout.item_gallery_title, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryTitleBinding>inflateInternal(inflater, R.layout.item_gallery_title, null, false, component);
  }

  @NonNull
  public static ItemGalleryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from item_gallery_title.
    return (ItemGalleryTitleBinding)bind(component, view, R.layout.item_gallery_title);
  }
}
