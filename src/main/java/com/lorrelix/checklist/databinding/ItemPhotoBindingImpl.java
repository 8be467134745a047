/*
 * Concrete item_photo binding that pushes the PhotoViewModel's name and time into two text views
 * and shows or hides each one. setViewModel registers the model as observable field 0, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. A change event on the model for field
 * ID 0 sets 0x1 again. executeBindings takes and clears the flags under the lock, then writes text
 * and visibility whenever 0x1 or 0x2 is set. Model reads happen only in executeBindings.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.PhotoViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are mapped by ID, to slots 3 to 6. Slots 0 to 2,
        // cardView, name and time, are filled by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_photo, 3);
        sViewsWithIds.put(R.id.photoCamera, 4);
        sViewsWithIds.put(R.id.photoGallery, 5);
        sViewsWithIds.put(R.id.tvVideoDuration, 6);
    }

    public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: cardView, name and time at 0 to 2, and the four ID-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (LocalizedTextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LocalizedTextView) bindings[2]
            , (TextView) bindings[6]
            );
        // The tags on cardView, name and time are cleared once mapBindings has placed them in the
        // bindings array.
        this.cardView.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests the mask 0x3, so it rewrites
                // everything just as it does after a model change (0x1).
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
        // Variable ID 12 is the same ID that setViewModel announces through notifyPropertyChanged.
        // Any other ID returns false.
        if (12 == variableId) {
            setViewModel((PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoViewModel ViewModel) {
        // Observes the new model as local field 0. Passing null removes observation of the
        // previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The rebind is requested rather than run immediately, so several changes before the next
        // frame collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoViewModel ViewModel, int fieldId) {
        // Field ID 0 signals a change to the whole object. For any other field ID the method
        // returns false without marking the binding dirty.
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
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoViewModel viewModel = mViewModel;
        boolean viewModelHasTime = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTime = null;
        boolean viewModelHasName = false;
        int viewModelHasTimeViewVISIBLEViewGONE = 0;
        int viewModelHasNameViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the texts stay null and both visibilities resolve to GONE.
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.hasTime
                    viewModelHasTime = viewModel.isHasTime();
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.hasName
                    viewModelHasName = viewModel.isHasName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.hasTime ? View.VISIBLE : View.GONE
                viewModelHasTimeViewVISIBLEViewGONE = ((viewModelHasTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasName ? View.VISIBLE : View.GONE
                viewModelHasNameViewVISIBLEViewGONE = ((viewModelHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so rebinding unchanged values does not reset the views.
            TextViewBindingAdapter.setText(this.name, viewModelName);
            this.name.setVisibility(viewModelHasNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.time, viewModelTime);
            this.time.setVisibility(viewModelHasTimeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
