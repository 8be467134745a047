/*
 * Declares seven views of the fragment_one_photo layout and a bindable PhotoViewModel, and
 * provides static factories for the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the inherited bind, both with this
 * layout id. The returned object is therefore the binding class the library builds for that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent. The view model
 * goes in only through the abstract setViewModel and comes back out through getViewModel.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.PhotoViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public abstract class FragmentOnePhotoBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public final RelativeLayout core;

  public final ImageView countryPhoto;

  public final LocalizedTextView nameCamera;

  public final TextView nameGallery;

  public final TextView time;

  public final Toolbar toolbar;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * The fields are final, so each binding keeps the views it was built with for its whole life.
   */
  protected FragmentOnePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout core, ImageView countryPhoto,
      LocalizedTextView nameCamera, TextView nameGallery, TextView time, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.core = core;
    this.countryPhoto = countryPhoto;
    this.nameCamera = nameCamera;
    this.nameGallery = nameGallery;
    this.time = time;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; what setting a model does is left to the concrete binding, and getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be a real
    // parent.
    return ViewDataBinding.<FragmentOnePhotoBinding>inflateInternal(inflater, R.layout.fragment_one_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<FragmentOnePhotoBinding>inflateInternal(inflater, R.layout.fragment_one_photo, null, false, component);
  }

  public static FragmentOnePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the library which binding to build for view, which is what makes
    // the cast to this type hold.
    return (FragmentOnePhotoBinding)bind(component, view, R.layout.fragment_one_photo);
  }
}
