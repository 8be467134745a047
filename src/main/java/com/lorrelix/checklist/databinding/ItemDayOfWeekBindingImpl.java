/*
 * Concrete binding for item_day_of_week that maps the layout's views into its parent's fields and
 * tracks whether a rebind is pending. It handles no variables and observes no fields, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public class ItemDayOfWeekBindingImpl extends ItemDayOfWeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: slot 0 is the root, and slots 1 to 4 hold label,
   * dayNum, dayName and day_checklists, which matches the five slots mapped in the public
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.dayNum, 2);
    sViewsWithIds.put(R.id.dayName, 3);
    sViewsWithIds.put(R.id.day_checklists, 4);
  }

  /**
   * Starts with every bit set and is read and written only under synchronized(this); any non-zero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDayOfWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDayOfWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LocalizedTextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (LocalizedTextView) bindings[3]
        , (LocalizedTextView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // Clears the root's own tag before setRootTag records this binding on the root.
    this.dayGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, so any invalidation leaves exactly one pending flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
