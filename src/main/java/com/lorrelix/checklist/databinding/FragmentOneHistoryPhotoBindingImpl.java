/*
 * Concrete binding for fragment_one_history_photo that loads the view model's imageLink into
 * oneTaskPhoto. Two dirty bits drive the work: 0x1 is set when the model is replaced or reports a
 * change of all properties, and 0x2 is set by invalidateAll. executeBindings reloads the image
 * when either bit is set. setViewModel registers the model as local field 0, so its notifications
 * reach onFieldChange and onChangeViewModel before a rebind.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.ui.history.historyGallery.HistoryPhotoViewModel;

public class FragmentOneHistoryPhotoBindingImpl extends FragmentOneHistoryPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings fills the array only from the views tagged in the
        // layout: the root at index 0 and the photo at index 1.
        sViewsWithIds = null;
    }

    public FragmentOneHistoryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOneHistoryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the view model, at index 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Both views carry layout tags that the mapping relies on; those tags are cleared once the
        // bindings array is built.
        this.onePhotoCore.setTag(null);
        this.oneTaskPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is separate from the model bit 0x1, but both
                // pass the 0x3 mask in executeBindings.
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
            setViewModel((HistoryPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryPhotoViewModel ViewModel) {
        // updateRegistration stops listening to the previous model and listens to the new one as
        // local field 0; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 12 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HistoryPhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HistoryPhotoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A change to one specific property is ignored, so only an all-properties notification
        // (fieldId 0) causes a reload.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, imageLink stays null and loadImage is still called with null.
        String viewModelImageLink = null;
        HistoryPhotoViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the model bit and the invalidate bit; e.g. flags of 0x2 after
        // invalidateAll pass it, since 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelImageLink = viewModel.imageLink;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HistoryPhotoViewModel.loadImage(this.oneTaskPhoto, viewModelImageLink);
        }
    }

    /**
     * Starts as all ones, so a rebind before invalidateAll still passes every mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
