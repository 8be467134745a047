/*
 * Concrete binding for the photo gallery tab layout: it maps the two views into the base class
 * fields, tracks pending work in a dirty-flag word, and accepts the fragment variable by id. No
 * view property is bound here, so executeBindings only clears the flags.
 */
package com.lorrelix.checklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelix.checklist.R;

public class FragmentTabPhotoMixedGalleryBindingImpl extends FragmentTabPhotoMixedGalleryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pager_title_strip_photo, 1);
  }

  public FragmentTabPhotoMixedGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 gets the root view, which is cast to NoViewPager
    // and becomes core, and slot 1 gets the view whose id is registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTabPhotoMixedGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorrelix.checklist.util.NoViewPager) bindings[0]
        , (androidx.viewpager.widget.PagerTitleStrip) bindings[1]
        );
    // Clears the tag that mapBindings read from the root, then setRootTag stores this binding on
    // it; invalidateAll then sets the dirty word to 0x2, replacing the all-ones initializer, and
    // requests a rebind.
    this.core.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 11 is the generated binding id of the "view" variable
      if (11 == variableId) {
          setView((com.lorrelix.checklist.ui.photo.mixedGallery.TabPhotoMixedGalleryFragment) variable);
      }
      else {
          variableSet = false;
          }
      return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested, so
   * hasPendingBindings is unaffected by this call.
   */
  @Override
  public void setView(@Nullable com.lorrelix.checklist.ui.photo.mixedGallery.TabPhotoMixedGalleryFragment View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
