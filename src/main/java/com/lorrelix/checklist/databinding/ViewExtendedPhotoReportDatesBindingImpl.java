/*
 * Builds the photo report dates binding. mapBindings fills six slots from the id table, the
 * constructor passes slots 1 to 5 to the five TextView fields in the superclass, and slot 0 is
 * kept as the root LinearLayout. With no variables the binding has nothing to compute: its one
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.lorrelix.checklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewExtendedPhotoReportDatesBindingImpl extends ViewExtendedPhotoReportDatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the other views are found by id.
        sViewsWithIds.put(com.lorrelix.checklist.R.id.tvCloseDate, 1);
        sViewsWithIds.put(com.lorrelix.checklist.R.id.tvDeadlineAlarm, 2);
        sViewsWithIds.put(com.lorrelix.checklist.R.id.tvEndDate, 3);
        sViewsWithIds.put(com.lorrelix.checklist.R.id.tvStartDate, 4);
        sViewsWithIds.put(com.lorrelix.checklist.R.id.tvStartText, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewExtendedPhotoReportDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root at 0, then tvCloseDate 1, tvDeadlineAlarm 2, tvEndDate 3,
        // tvStartDate 4 and tvStartText 5. The count must stay one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewExtendedPhotoReportDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five slots are cast to TextView in table order, so the superclass receives close
        // date first and start text last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and a rebind scheduled, so hasPendingBindings reports true
        // until that rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because the layout has no variables.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view gets a value here; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
