/*
 * Concrete binding for fragment_history_attachment that resolves its three views and keeps a
 * dirty-flag mask for the view model. The constructor maps tagged views into a three-slot array,
 * tags the root with this binding and marks it dirty, which schedules a rebind. executeBindings
 * later clears the mask without writing to any view. Changes reported through onFieldChange for
 * local field 0 set the view-model bit, and hasPendingBindings reports whether any bit is set.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public class FragmentHistoryAttachmentBindingImpl extends FragmentHistoryAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills: 0 is the layout root, 1 the photo
        // list and 2 the empty-state text. They must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_history, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    public FragmentHistoryAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one more than the highest slot assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; the view model is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[2]
            , (com.lorrelix.checklist.ui.view.EmptyRecyclerView) bindings[1]
            );
        // Clears the layout tag on the root view so that setRootTag can store this binding on it
        // instead.
        this.core.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just past the view-model flag. It makes the mask non-zero, so
                // hasPendingBindings returns true until executeBindings runs.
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
        // Only variable id 12 is recognised. Any other id leaves the binding unchanged and returns
        // false, so callers can tell it was not handled.
        if (12 == variableId) {
            setViewModel((com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryViewModel ViewModel, int fieldId) {
        // fieldId 0 sets bit 0x1. Any other field id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag, so hasPendingBindings turns false. No view is written, because no
            // binding expression uses the view model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces it with 0x2.
     * Every read and write is synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
