/*
 * Typed base for the fragment_photo layout. It exposes the core container, the empty-state text,
 * the photo list and the toolbar, and holds a GalleryViewModel variable. Subclasses implement
 * setViewModel to store the model and schedule the view updates, while getViewModel reads the
 * stored field. The static inflate and bind overloads pass this layout's ID to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.GalleryViewModel;
import com.lorrelix.checklist.ui.view.EmptyRecyclerView;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout core;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView photo;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected GalleryViewModel mViewModel;

  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout core, TextView emptyView, EmptyRecyclerView photo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
    this.emptyView = emptyView;
    this.photo = photo;
    this.toolbar = toolbar;
  }

  /**
   * An implementation is expected to store the model in mViewModel and mark the views for update;
   * the null annotation allows clearing it.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    // Returns whatever was last stored, or null if no model was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_photo under root, attaching it when attachToRoot is true,
    // and returns the binding created for the layout.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_photo, looked up by this
    // layout's ID and cast to this type.
    return (FragmentPhotoBinding)bind(component, view, R.layout.fragment_photo);
  }
}
