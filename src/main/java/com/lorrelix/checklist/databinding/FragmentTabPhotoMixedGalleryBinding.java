/*
 * Binds the fragment_tab_photo_mixed_gallery layout to typed references for its NoViewPager and
 * PagerTitleStrip, and carries one TabPhotoMixedGalleryFragment variable. Every static inflate and
 * bind method routes into ViewDataBinding, which inflates or maps the layout and returns a
 * concrete subclass. That subclass supplies setView, while getView reads the shared mView field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerTitleStrip;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.mixedGallery.TabPhotoMixedGalleryFragment;
import com.lorrelix.checklist.util.NoViewPager;

public abstract class FragmentTabPhotoMixedGalleryBinding extends ViewDataBinding {
  @NonNull
  public final NoViewPager core;

  @NonNull
  public final PagerTitleStrip pagerTitleStripPhoto;

  /**
   * Holds whatever was last passed to setView in the concrete subclass; getView returns null until
   * then.
   */
  @Bindable
  protected TabPhotoMixedGalleryFragment mView;

  /**
   * Only the subclass calls this, filling core and pagerTitleStripPhoto from the mapped views
   * before this constructor stores them.
   */
  protected FragmentTabPhotoMixedGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoViewPager core, PagerTitleStrip pagerTitleStripPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
    this.pagerTitleStripPhoto = pagerTitleStripPhoto;
  }

  public abstract void setView(@Nullable TabPhotoMixedGalleryFragment view);

  @Nullable
  public TabPhotoMixedGalleryFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTabPhotoMixedGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent DataBindingUtil holds as the default, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPhotoMixedGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPhotoMixedGalleryBinding>inflateInternal(inflater, R.layout.fragment_tab_photo_mixed_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPhotoMixedGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPhotoMixedGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout's root layout
    // parameters, so the caller must attach the view and supply parameters itself.
    return ViewDataBinding.<FragmentTabPhotoMixedGalleryBinding>inflateInternal(inflater, R.layout.fragment_tab_photo_mixed_gallery, null, false, component);
  }

  public static FragmentTabPhotoMixedGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPhotoMixedGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabPhotoMixedGalleryBinding)bind(component, view, R.layout.fragment_tab_photo_mixed_gallery);
  }
}
