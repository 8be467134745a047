/*
 * Binds the claims list row layout to typed view fields. A static table assigns thirteen child
 * view ids to slots 1 to 13, and the public constructor gathers the matching views into a 14-slot
 * array. The private constructor then casts each slot and hands it to the superclass, keeping slot
 * 0 as the root. A single dirty-flag word, read and written under the object's monitor, records
 * whether a rebind is pending; since no variables or observable fields feed this layout, a rebind
 * only clears that word.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public class ItemClaimsListBindingImpl extends ItemClaimsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot the private constructor casts, so an id must keep its slot
        // or the superclass receives a view of the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claimStatus, 1);
        sViewsWithIds.put(R.id.returnedText, 2);
        sViewsWithIds.put(R.id.claimName, 3);
        sViewsWithIds.put(R.id.nameShop, 4);
        sViewsWithIds.put(R.id.claimImage, 5);
        sViewsWithIds.put(R.id.navArrow, 6);
        sViewsWithIds.put(R.id.dates, 7);
        sViewsWithIds.put(R.id.executorTitle, 8);
        sViewsWithIds.put(R.id.executorName, 9);
        sViewsWithIds.put(R.id.beforeAfterTitles, 10);
        sViewsWithIds.put(R.id.beforeAfterAttachmentsLayout, 11);
        sViewsWithIds.put(R.id.attachmentsBefore, 12);
        sViewsWithIds.put(R.id.attachmentsAfter, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClaimsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemClaimsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched, and the views follow by slot; for
        // example attachmentsAfter, stored at 13, is passed first as a RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.ExtendedPhotoReportDatesView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization has already set every dirty bit by this point; this call narrows
        // them to the single bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
