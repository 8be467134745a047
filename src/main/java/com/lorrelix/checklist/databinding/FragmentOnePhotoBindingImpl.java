/*
 * Connects a PhotoViewModel to a photo screen layout. It shows or hides the container and the
 * camera and gallery labels, and fills the time text. Two bits in mDirtyFlags drive updates: 0x1
 * marks a view-model change, set by setViewModel or by a property change with fieldId 0, and 0x2
 * marks a full invalidation, set by invalidateAll. Each sets its bit and then schedules a rebind.
 * executeBindings takes and clears the flags under the lock, reads the view model once, and pushes
 * values to the views only when 0x1 or 0x2 was set.
 */
package com.lorrelix.checklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelix.checklist.R;

public class FragmentOnePhotoBindingImpl extends FragmentOnePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have IDs but no expressions, so they are placed after the tagged views:
        // toolbar in slot 5 and country_photo in slot 6. That is why mapBindings is given an array
        // size of 7, covering indices 0 through 6.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.country_photo, 6);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces this with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array. Slots 0 to 4 hold the
        // views reached by binding expressions; the private constructor casts each slot to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means one observable slot, index 0. It matches
        // updateRegistration(0, ...) in setViewModel and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags were used only to locate these views during mapBindings, so they are reset to
        // null here.
        this.container.setTag(null);
        this.core.setTag(null);
        this.nameCamera.setTag(null);
        this.nameGallery.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // This forces the first executeBindings to write the views even if no view model is ever
        // set; with a null view model the defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops a pending 0x1. Nothing is
                // lost, because executeBindings tests 0x1 and 0x2 together under mask 0x3.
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
        // Only variable id 12 is accepted and routed to setViewModel. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (12 == variableId) {
            setViewModel((com.lorrelix.checklist.ui.photo.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrelix.checklist.ui.photo.PhotoViewModel ViewModel) {
        // Registers the new view model in local slot 0, so its property changes come back through
        // onFieldChange. This must happen before the dirty bit is set.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable with id 12 changed, then schedules
        // the rebind that will push the new values.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorrelix.checklist.ui.photo.PhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrelix.checklist.ui.photo.PhotoViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other id is ignored and
        // triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock. Any change made while this pass runs sets
            // bits again, and those bits are handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        java.lang.Boolean viewModelIsFromCameraNull = null;
        boolean viewModelIsFromCameraNullExtracted = false;
        int viewModelIsFromCameraNullViewGONEViewVISIBLE = 0;
        int viewModelFromCameraViewGONEViewVISIBLE = 0;
        com.lorrelix.checklist.ui.photo.PhotoViewModel viewModel = mViewModel;
        int viewModelFromCameraViewVISIBLEViewGONE = 0;
        boolean viewModelFromCameraExtracted = false;
        java.lang.Boolean viewModelFromCamera = null;

        // Mask 0x3 covers both causes: the view model was set or changed (0x1), or everything was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three fields stay null and safeUnbox turns each null
                // Boolean into false. The result is container VISIBLE, nameCamera GONE,
                // nameGallery VISIBLE and the time text set to null.
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.isFromCameraNull
                    viewModelIsFromCameraNull = viewModel.isFromCameraNull;
                    // read viewModel.fromCamera
                    viewModelFromCamera = viewModel.fromCamera;
                }


                // read viewModel.isFromCameraNull.booleanValue()
                viewModelIsFromCameraNullExtracted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromCameraNull);
                // read viewModel.fromCamera.booleanValue()
                viewModelFromCameraExtracted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromCamera);
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsFromCameraNullExtracted) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelFromCameraExtracted) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelFromCameraExtracted) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read viewModel.isFromCameraNull.booleanValue() ? View.GONE : View.VISIBLE
            viewModelIsFromCameraNullViewGONEViewVISIBLE = ((viewModelIsFromCameraNullExtracted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.fromCamera.booleanValue() ? View.GONE : View.VISIBLE
            viewModelFromCameraViewGONEViewVISIBLE = ((viewModelFromCameraExtracted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.fromCamera.booleanValue() ? View.VISIBLE : View.GONE
            viewModelFromCameraViewVISIBLEViewGONE = ((viewModelFromCameraExtracted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: fromCamera true and isFromCameraNull false give container VISIBLE,
        // nameCamera VISIBLE and nameGallery GONE, and the time string is copied as is.
        if ((dirtyFlags & 0x3L) != 0) {

            // The container is hidden only when isFromCameraNull unboxes to true.
            this.container.setVisibility(viewModelIsFromCameraNullViewGONEViewVISIBLE);
            this.nameCamera.setVisibility(viewModelFromCameraViewVISIBLEViewGONE);
            this.nameGallery.setVisibility(viewModelFromCameraViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTime);
        }
    }
}
