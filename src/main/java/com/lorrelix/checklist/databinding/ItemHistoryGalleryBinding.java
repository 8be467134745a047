/*
 * Abstract data-binding holder for item_history_gallery that exposes its card and photo views plus
 * a bindable HistoryPhotoViewModel variable. Subclasses implement setViewModel to store the
 * variable and schedule a rebind, while getViewModel just reads the protected field. The static
 * inflate and bind overloads resolve through ViewDataBinding with R.layout.item_history_gallery,
 * using DataBindingUtil's default component when none is given.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryPhotoViewModel;

public abstract class ItemHistoryGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView photo;

  @Bindable
  protected HistoryPhotoViewModel mViewModel;

  protected ItemHistoryGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.photo = photo;
  }

  /**
   * Abstract because the concrete binding must also register observation and set dirty flags, not
   * just assign the field.
   */
  public abstract void setViewModel(@Nullable HistoryPhotoViewModel viewModel);

  @Nullable
  public HistoryPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHistoryGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryGalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal creates the binding class registered for this layout, and the result is
    // returned as this abstract type.
    return ViewDataBinding.<ItemHistoryGalleryBinding>inflateInternal(inflater, R.layout.item_history_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGalleryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHistoryGalleryBinding>inflateInternal(inflater, R.layout.item_history_gallery, null, false, component);
  }

  public static ItemHistoryGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryGalleryBinding bind(@NonNull View view, Object component) {
    // Casts the ViewDataBinding that bind returns for R.layout.item_history_gallery to this type.
    return (ItemHistoryGalleryBinding)bind(component, view, R.layout.item_history_gallery);
  }
}
