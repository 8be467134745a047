/*
 * Typed access to the item_photo layout through the data binding library, with one bound variable,
 * a PhotoViewModel. The views are fixed at construction. The view model is held in mViewModel and
 * is changed only through the subclass's setViewModel, which also triggers a rebind. The
 * two-argument and one-argument inflate overloads, and bind without a component, pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads build the
 * binding through ViewDataBinding.inflateInternal or ViewDataBinding's static bind with this
 * layout's ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.PhotoViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView countryPhoto;

  @NonNull
  public final LocalizedTextView name;

  @NonNull
  public final ImageView photoCamera;

  @NonNull
  public final ImageView photoGallery;

  @NonNull
  public final LocalizedTextView time;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Holds the current view model. It stays null until setViewModel runs, and the subclass shows
   * null texts and hides name and time while it is null.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * ItemPhotoBindingImpl passes 1 here: the view model is the single observable object, tracked as
   * local field 0.
   */
  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView countryPhoto, LocalizedTextView name, ImageView photoCamera,
      ImageView photoGallery, LocalizedTextView time, TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.countryPhoto = countryPhoto;
    this.name = name;
    this.photoCamera = photoCamera;
    this.photoGallery = photoGallery;
    this.time = time;
    this.tvVideoDuration = tvVideoDuration;
  }

  /**
   * The implementation must register the new view model for change events before storing it, so
   * later changes trigger a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal still returns the binding, not the parent view.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_photo.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
