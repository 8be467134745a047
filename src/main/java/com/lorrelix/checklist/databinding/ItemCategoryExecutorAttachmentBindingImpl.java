/*
 * Implements the binding for item_category_executor_attachment. The constructor maps the tree into
 * an index-based array, pulls the root FrameLayout and the ImageView out of it, tags the root, and
 * marks everything dirty. A single dirty-flag field, guarded by synchronized blocks, drives the
 * binding lifecycle. The layout declares no variables or expressions, so executeBindings only
 * clears that flag.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

/**
 * The concrete class behind ItemCategoryExecutorAttachmentBinding; it adds no public members of
 * its own.
 */
public class ItemCategoryExecutorAttachmentBindingImpl extends ItemCategoryExecutorAttachmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the image view's ID to slot 1 of the bindings array that mapBindings fills. Slot 0
    // receives the root, which is why two slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemCategoryExecutorAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and returns an Object array of length 2 with the root at
    // index 0 and the ID-mapped ImageView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCategoryExecutorAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    // The root is kept as a FrameLayout. Its tag is cleared because mapBindings has finished using
    // the layout tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups of the view's binding find this instance.
    setRootTag(root);
    // Runs last, once all fields are set. It marks the binding dirty and requests a rebind through
    // the runtime.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the only flag bit marks a pending rebind. hasPendingBindings reads the same
        // field under the same lock.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the constructor passed a local field count of 0, so
    // no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing bindings reduces to clearing the dirty flag.
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
