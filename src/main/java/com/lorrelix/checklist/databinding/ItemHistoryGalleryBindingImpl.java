/*
 * Concrete binding for item_history_gallery that turns the view model's imageLink and clickOnPhoto
 * into the photo's image and click listener. setViewModel and field-change callbacks set dirty
 * bits. executeBindings copies and clears those bits under the lock, then reads the view model and
 * writes to the photo only if the view-model bit or the full-invalidation bit is set. A single
 * OnClickListenerImpl is created lazily and reused across rebinds, with its target replaced each
 * time.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.ui.history.historyGallery.HistoryPhotoViewModel;

public class ItemHistoryGalleryBindingImpl extends ItemHistoryGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings fills the two slots, and the constructor
        // reads slot 0 as the card and slot 1 as the photo.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private OnClickListenerImpl viewModelClickListener;

    public ItemHistoryGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 the view-model bit, so the 0x3 masks in
                // executeBindings react to either one.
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
        // 12 is the only variable id this binding accepts; any other id returns false, telling the
        // caller the value was not applied.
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
        // Registers the new model as local field 0, so changes it reports arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        // The field is assigned before the rebind request, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Only field id 0 marks the view model dirty; a change reported under any other id returns
        // false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null when viewModel is null, so the photo then gets no listener and
        // loadImage receives a null link.
        java.lang.String viewModelImageLink = null;
        HistoryPhotoViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageLink
                    viewModelImageLink = viewModel.imageLink;
                    // read viewModel::clickOnPhoto
                    viewModelClickAndroidViewViewOnClickListener = (((viewModelClickListener == null) ? (viewModelClickListener = new OnClickListenerImpl()) : viewModelClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.photo.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            // Runs whenever either bit is set, so the image is reloaded even when only the
            // listener changed, because both values share one dirty mask.
            HistoryPhotoViewModel.loadImage(this.photo, viewModelImageLink);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HistoryPhotoViewModel value;
        public OnClickListenerImpl setValue(HistoryPhotoViewModel value) {
            this.value = value;
            // Returning null for a null model means the photo is given no listener rather than one
            // that would dereference null on a click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOnPhoto(arg0); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
