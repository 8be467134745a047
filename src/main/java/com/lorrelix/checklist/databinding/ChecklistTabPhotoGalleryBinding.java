/*
 * Declares the data-binding contract for the checklist_tab_photo_gallery layout: a NoViewPager
 * held as core, a PagerTitleStrip, and one bindable variable holding a TabGalleryFragment. A
 * subclass implements setView. The static inflate and bind methods delegate to ViewDataBinding,
 * which returns the binding class registered for this layout id. Overloads without a component
 * argument pass DataBindingUtil's default component, and the overloads that take one explicitly
 * are deprecated.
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
import com.lorrelix.checklist.ui.photo.TabGalleryFragment;
import com.lorrelix.checklist.util.NoViewPager;

public abstract class ChecklistTabPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final NoViewPager core;

  @NonNull
  public final PagerTitleStrip pagerTitleStripPhoto;

  /**
   * Written by the subclass's setView. getView returns null until a fragment has been set.
   */
  @Bindable
  protected TabGalleryFragment mView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ChecklistTabPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoViewPager core, PagerTitleStrip pagerTitleStripPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.core = core;
    this.pagerTitleStripPhoto = pagerTitleStripPhoto;
  }

  public abstract void setView(@Nullable TabGalleryFragment view);

  @Nullable
  public TabGalleryFragment getView() {
    return mView;
  }

  @NonNull
  public static ChecklistTabPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistTabPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // assumes that mapping yields this class.
    return ViewDataBinding.<ChecklistTabPhotoGalleryBinding>inflateInternal(inflater, R.layout.checklist_tab_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistTabPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistTabPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with no parent and no attach, so the caller must add the root
    // to a hierarchy itself.
    return ViewDataBinding.<ChecklistTabPhotoGalleryBinding>inflateInternal(inflater, R.layout.checklist_tab_photo_gallery, null, false, component);
  }

  @NonNull
  public static ChecklistTabPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistTabPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for view by layout id. A view inflated from another layout
    // will not produce this type.
    return (ChecklistTabPhotoGalleryBinding)bind(component, view, R.layout.checklist_tab_photo_gallery);
  }
}
