/*
 * Concrete binding for the attachment grid cell; it maps the layout's views into an array and
 * passes them to the superclass constructor. No variables are stored and no field changes are
 * observed, so the dirty flag only tracks whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrelix.checklist.R;

public class ItemAttachmentGridBindingImpl extends ItemAttachmentGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so indices
    // run 1 to 6 and the array size passed below is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addIcon, 1);
    sViewsWithIds.put(R.id.cardImage, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.progressIndicator, 4);
    sViewsWithIds.put(R.id.ivError, 5);
    sViewsWithIds.put(R.id.unknownAttachment, 6);
  }

  public ItemAttachmentGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAttachmentGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots follow sViewsWithIds, not the constructor's parameter order. For example,
    // ivError is bindings[5] and progressIndicator is bindings[4], while the parameters list
    // ivError first; changing either table means updating both.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (CircularProgressIndicator) bindings[4]
        , (ImageView) bindings[6]
        );
    // itemCard is the root (bindings[0]). Its tag is cleared before setRootTag records this
    // binding on the root view.
    this.itemCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks the single binding as dirty, so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
