/*
 * Concrete binding for the one-week layout, which has no variables and no expressions. It maps the
 * root LinearLayout and the wholeWeek list once. A rebind pass only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.lorrelix.checklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelix.checklist.R;

public class FragmentOneWeekBindingImpl extends FragmentOneWeekBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // wholeWeek goes to slot 1 and the root takes slot 0, which is why mapBindings is given an
        // array size of 2.
        sViewsWithIds.put(R.id.wholeWeek, 1);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOneWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to locate it during mapBindings and is reset to null here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. It marks a pass as pending until executeBindings
                // zeroes it.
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
        // With no observable slots registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so the pass just resets the flags under the same lock that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
