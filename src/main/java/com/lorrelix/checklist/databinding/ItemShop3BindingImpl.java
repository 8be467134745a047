/*
 * Binds one shop row (a card with a name, an address, a message line and a toggle) to a
 * Shop2ViewModel. setViewModel registers the view model in observable slot 0, so each later
 * property change arrives through onFieldChange and onChangeViewModel. Those set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits, reads only the
 * properties whose bits are set and writes them into the views. Bit 0x1 (whole view model) and bit
 * 0x40 (invalidateAll) appear in every mask it tests, so either one refreshes every view.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.plan.Shop2ViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;
import com.lorrelix.checklist.ui.view.localization.LocalizedToggleButton;

public class ItemShop3BindingImpl extends ItemShop3Binding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views to map by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LocalizedTextView mboundView1;
    /**
     * Kept across rebinds and pointed at the current view model each time, so a new listener is
     * not built on every pass.
     */
    private OnClickListenerImpl mViewModelItemClickAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written only under synchronized(this). The constructor's
     * invalidateAll replaces the initial -1 with 0x40 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShop3BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemShop3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 that setViewModel
        // uses. Indexes 4, 3 and 2 go to the superclass fields that are tagged below as pb,
        // shopAddress and shopName.
        super(bindingComponent, root, 1
                , (LocalizedToggleButton) bindings[4]
                , (LocalizedTextView) bindings[3]
                , (LocalizedTextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LocalizedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pb.setTag(null);
        this.shopAddress.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before a view model exists. A
        // null view model gives empty text, an unchecked toggle and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so this replaces any partial
            // set of flags with a full refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while some change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 12 returns false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 12: viewModel
        if (12 == variableId) {
            setViewModel((Shop2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Shop2ViewModel ViewModel) {
        // Registering in slot 0 drops any earlier view model's registration, so only the current
        // one's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new view model makes every view re-read.
            // notifyPropertyChanged(12) then tells this binding's own observers that viewModel
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((Shop2ViewModel) object, fieldId);
        }
        return false;
    }

    // Maps the view model's property ids to the dirty flags read in executeBindings
    private boolean onChangeViewModel(Shop2ViewModel ViewModel, int fieldId) {
        // Returning true tells the caller a rebind is needed. For example, a change to id 9 sets
        // 0x4, and only the 0x45 visibility mask tests that bit.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            // message
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 9) {
            // planned
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            // displayName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 1) {
            // address
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            // checked
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unlisted property id leaves the flags untouched and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that lands while views
            // are being written raises fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = null;
        boolean checked = false;
        java.lang.String displayName = null;
        boolean planned = false;
        java.lang.String address = null;
        android.view.View.OnClickListener itemClickKt = null;
        int viewModelVisibleGoneInvisiblePlanned = 0;
        int viewModelMayUncheckBooleanFalseCustomPbGrayColorCustomPbTextColorChecked = 0;
        int viewModelVisibleGoneInvisiblePlanned1 = 0;
        final Shop2ViewModel viewModel = mViewModel;

        // 0x7f spans bits 0x1 through 0x40, so the view model is read only when some tracked input
        // changed. Otherwise the locals keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is viewModel 0x1, checked 0x20 and full refresh 0x40. When checked, pb's text
            // uses the color_wrs_white resource; otherwise it uses wrs_default_text_color. With no
            // view model the toggle counts as unchecked.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isChecked()
                checked = viewModel != null ? viewModel.isChecked() : false;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read checked ? @color/color_wrs_white : @color/wrs_default_text_color
                viewModelMayUncheckBooleanFalseCustomPbGrayColorCustomPbTextColorChecked = getColorFromResource(pb, checked ? R.color.color_wrs_white : R.color.wrs_default_text_color);
            }
            if (((dirtyFlags & 0x43L) != 0)) {


                // read viewModel != null ? viewModel.getMessage() : null
                message = viewModel != null ? viewModel.getMessage() : null;
            }
            // 0x45 is 0x1, planned 0x4 and 0x40. When planned, pb is gone and the message is
            // shown; when not, the reverse, so exactly one of the two is visible. A change to
            // planned alone sets only 0x4, which passes this test but fails 0x61 and 0x49, so the
            // check state and name are left as they are.
            if (((dirtyFlags & 0x45L) != 0)) {
                // read viewModel.isPlanned()
                planned = viewModel != null ? viewModel.isPlanned() : false;
                if ((dirtyFlags & 0x45L) != 0) {
                    if (planned) {
                        dirtyFlags |= 0x1100L;
                    } else {
                        dirtyFlags |= 0x880L;
                    }
                }


                // read planned ? View.GONE : View.VISIBLE
                viewModelVisibleGoneInvisiblePlanned = planned ? View.GONE : View.VISIBLE;
                // read planned ? View.VISIBLE : View.GONE
                viewModelVisibleGoneInvisiblePlanned1 = planned ? View.VISIBLE : View.GONE;
            }
            // With no view model itemClickKt stays null, and the later setOnClickListener call
            // clears pb's listener.
            if (((dirtyFlags & 0x41L) != 0) && viewModel != null) {
                itemClickKt = (((mViewModelItemClickAndroidViewViewOnClickListener == null) ? (mViewModelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelItemClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if (((dirtyFlags & 0x49L) != 0)) {


                // read viewModel != null ? viewModel.getDisplayName() : null
                displayName = viewModel != null ? viewModel.getDisplayName() : null;
            }
            if (((dirtyFlags & 0x51L) != 0)) {


                // read viewModel != null ? viewModel.getAddress() : null
                address = viewModel != null ? viewModel.getAddress() : null;
            }
        }
        // Each write below tests the same mask as the matching read above, so a view is touched
        // only when its source changed.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setVisibility(viewModelVisibleGoneInvisiblePlanned1);
            this.pb.setVisibility(viewModelVisibleGoneInvisiblePlanned);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pb, checked);
            this.pb.setTextColor(viewModelMayUncheckBooleanFalseCustomPbGrayColorCustomPbTextColorChecked);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.pb.setOnClickListener(itemClickKt);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.shopAddress, address);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.shopName, displayName);
        }
    }

    /**
     * Click listener that holds a Shop2ViewModel and passes pb's clicks to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private Shop2ViewModel value;

        /**
         * Returns null for a null view model, so the caller ends up with no listener; otherwise
         * returns this, ready to install.
         */
        public OnClickListenerImpl setValue(Shop2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls itemClick on whichever view model setValue stored last.
            this.value.itemClick(view);
        }
    }
}
