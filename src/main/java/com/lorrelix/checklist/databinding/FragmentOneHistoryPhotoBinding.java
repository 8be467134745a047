/*
 * Declares the two views of the fragment_one_history_photo layout and a bindable
 * HistoryPhotoViewModel slot, and provides static factories that create the concrete binding.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through the
 * inherited bind, both with this layout id. The forms without a component use
 * DataBindingUtil.getDefaultComponent. Setting the view model is left to the subclass, while
 * getViewModel only reads mViewModel.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryPhotoViewModel;

public abstract class FragmentOneHistoryPhotoBinding extends ViewDataBinding {

  public final RelativeLayout onePhotoCore;

  public final ImageView oneTaskPhoto;

  /**
   * Protected so the subclass's setViewModel can write it; null means no model is bound.
   */
  @Bindable
  protected HistoryPhotoViewModel mViewModel;

  protected FragmentOneHistoryPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout onePhotoCore, ImageView oneTaskPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onePhotoCore = onePhotoCore;
    this.oneTaskPhoto = oneTaskPhoto;
  }

  /**
   * FragmentOneHistoryPhotoBindingImpl also registers the model here for change notifications, so
   * the photo reloads when the model reports a change.
   */
  public abstract void setViewModel(@Nullable HistoryPhotoViewModel viewModel);

  @Nullable
  public HistoryPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOneHistoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneHistoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneHistoryPhotoBinding>inflateInternal(inflater, R.layout.fragment_one_history_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneHistoryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneHistoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<FragmentOneHistoryPhotoBinding>inflateInternal(inflater, R.layout.fragment_one_history_photo, null, false, component);
  }

  public static FragmentOneHistoryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneHistoryPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for view, so the cast to this type
    // holds.
    return (FragmentOneHistoryPhotoBinding)bind(component, view, R.layout.fragment_one_history_photo);
  }
}
