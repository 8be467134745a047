/*
 * Binds the photo screen's layout for data binding. A static table assigns the toolbar, photo list
 * and empty view to fixed slots, and the constructor casts those slots into the base class's view
 * fields. A viewModel variable is accepted through setVariable or setViewModel. A bit mask of
 * dirty flags, guarded by this object's lock, records pending work: invalidateAll and viewModel
 * changes set bits, hasPendingBindings reports them, and executeBindings clears them without
 * writing to any view.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.GalleryViewModel;
import com.lorrelix.checklist.ui.view.EmptyRecyclerView;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes must match the casts in the private constructor. Slot 0 is left for the
        // root layout, so mapBindings is asked for four slots in all.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public FragmentPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.core.setTag(null);
        setRootTag(root);
        // Runs last, so the all-ones starting value of mDirtyFlags is replaced by only the
        // invalidate bit 0x2 and a first rebind is requested.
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
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            setViewModel((GalleryViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GalleryViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GalleryViewModel ViewModel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, and returning true reports the change as one that needs a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
