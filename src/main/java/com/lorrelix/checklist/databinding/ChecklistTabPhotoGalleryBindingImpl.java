/*
 * Implements the photo gallery binding. mapBindings collects the layout's views into an array, the
 * private constructor casts and passes them to the parent, and a dirty-flag word under this
 * object's lock tracks pending work. The constructor maps the views, tags the root and then calls
 * invalidateAll, which schedules the first pass. setView stores the fragment without touching the
 * flags, and executeBindings only resets them to zero.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;

public class ChecklistTabPhotoGalleryBindingImpl extends ChecklistTabPhotoGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the view with id pager_title_strip_photo at index 1 of the array that mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_title_strip_photo, 1);
    }

    public ChecklistTabPhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array. Index 0 is cast to NoViewPager and index 1 to
        // PagerTitleStrip in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChecklistTabPhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrelix.checklist.util.NoViewPager) bindings[0]
            , (androidx.viewpager.widget.PagerTitleStrip) bindings[1]
            );
        this.core.setTag(null);
        setRootTag(root);
        // Sets a pending flag and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves a single bit set, replacing whatever value
                // the flags held before.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of "view"
        if (11 == variableId) {
            setView((com.lorrelix.checklist.ui.photo.TabGalleryFragment) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.lorrelix.checklist.ui.photo.TabGalleryFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 as the local field count, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this from interleaving with invalidateAll, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with a single
     * bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
