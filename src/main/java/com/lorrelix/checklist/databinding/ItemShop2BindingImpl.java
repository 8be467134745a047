/*
 * Copies values from a ShopViewModel into the item_shop_2 views and keeps them current as the
 * model reports changes. Each change source sets one bit in mDirtyFlags: 0x1 for a new or wholly
 * changed model, 0x2 through 0x40 for single model fields, and 0x80 for a full refresh.
 * executeBindings takes and clears those bits under the lock and reads only the model values whose
 * masks match. It then rewrites only the matching views. Both click listeners are created once per
 * binding and pointed at whichever model is current.
 */
package com.lorrelix.checklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.plan.ShopViewModel;

public class ItemShop2BindingImpl extends ItemShop2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables stay null, so mapBindings is given no included-layout or id-only view
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lorrelix.checklist.ui.view.localization.LocalizedTextView mboundView2;
    @NonNull
    private final com.lorrelix.checklist.ui.view.localization.LocalizedTextView mboundView3;
    // variables
    @Nullable
    private ItemShop2BindingImpl.OnClickListenerImpl mViewModelCardClickAndroidViewViewOnClickListener;
    @Nullable
    private ItemShop2BindingImpl.OnClickListenerImpl1 mViewModelItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x80, which
     * still passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemShop2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 view slots, and the private constructor reads indices 0 through 7 of
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemShop2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the view model, which setViewModel registers
        // in slot 0. Slot 0 is the card, 6 pb, 7 pbStub, 5 shopAddress and 4 shopName.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.lorrelix.checklist.ui.view.localization.LocalizedToggleButton) bindings[6]
                , (com.lorrelix.checklist.ui.view.localization.LocalizedButton) bindings[7]
                , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[5]
                , (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[4]
        );
        // views
        this.card.setTag(null);
        // Views with no public field are kept here. Index 1 gets the card click listener, and
        // indices 2 and 3 get their visibility from isPlanned and dummyStub.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorrelix.checklist.ui.view.localization.LocalizedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pb.setTag(null);
        this.pbStub.setTag(null);
        this.shopAddress.setTag(null);
        this.shopName.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x80, so a full refresh re-reads all
            // model values and rewrites all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 from the constructor before the first pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (12 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        // Registers the new model in observer slot 0 in place of the old one before storing it, so
        // the new model's field changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so swapping the model re-reads every value.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 12 changed, then queues a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShopViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ShopViewModel ViewModel, int fieldId) {
        // Maps a model field id to its own dirty bit, and returning true marks the binding dirty.
        // Field 0 sets 0x1, which acts like a new model. Example: field 4 sets 0x8, which only
        // mask 0x89 contains, so the next pass rewrites only shopName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that arrive during this pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model is null. The result is null texts, colour 0, and
        // every boolean false. A null model therefore leaves the card visible and pb unchecked and
        // gone, and hides mboundView2, mboundView3 and pbStub. A skipped group's defaults are
        // never written, because the write phase tests the same mask.
        java.lang.String viewModelDisplayText = null;
        boolean viewModelIsChecked = false;
        java.lang.String viewModelAddress = null;
        boolean viewModelIsPlanned = false;
        boolean viewModelIsDummy = false;
        boolean viewModelIsEnabled = false;
        boolean viewModelDummyStub = false;
        int colorPbTextColor = 0;
        android.view.View.OnClickListener viewModelItemClick = null;
        android.view.View.OnClickListener viewModelCardClick = null;
        com.lorrelix.checklist.ui.plan.ShopViewModel viewModel = mViewModel;

        // 0xff covers every bit that can be set from outside. With none of them set, no model
        // value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 means a full refresh (0x80), field bit 0x20, or a new model (0x1). The same
            // mask gates pb's checked state and its text colour, which is white when checked and
            // the default text colour otherwise.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read viewModel.isChecked()
                if (viewModel != null) {
                    viewModelIsChecked = viewModel.isChecked();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModelIsChecked) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModelIsChecked ? @color/color_wrs_white : @color/wrs_default_text_color
                colorPbTextColor = viewModelIsChecked ? getColorFromResource(pb, R.color.color_wrs_white) : getColorFromResource(pb, R.color.wrs_default_text_color);
            }
            // 0x85: isPlanned is re-read on 0x4, 0x1 or 0x80 and decides whether mboundView2 is
            // shown.
            if ((dirtyFlags & 0x85L) != 0) {

                // read viewModel.isPlanned()
                if (viewModel != null) {
                    viewModelIsPlanned = viewModel.isPlanned();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModelIsPlanned) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x83: isDummy is re-read on 0x2, 0x1 or 0x80. A dummy item makes the card INVISIBLE
            // rather than GONE, so the card keeps its space.
            if ((dirtyFlags & 0x83L) != 0) {

                // read int dummy = viewModel.isDummy() ? View.INVISIBLE : View.VISIBLE
                if (viewModel != null) {
                    viewModelIsDummy = viewModel.isDummy();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModelIsDummy) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x81: dummyStub and both listeners are read only on a new model or a full refresh,
            // so a later field change does not re-read dummyStub. With a null model the listeners
            // stay null.
            if ((dirtyFlags & 0x81L) != 0) {

                // read int stub = viewModel.dummyStub ? View.VISIBLE : View.GONE
                if (viewModel != null) {
                    // read viewModel.dummyStub
                    viewModelDummyStub = viewModel.dummyStub;
                    // read (View v)-> {viewModel.cardClick(v)}
                    viewModelCardClick = (((mViewModelCardClickAndroidViewViewOnClickListener == null) ? (mViewModelCardClickAndroidViewViewOnClickListener = new ItemShop2BindingImpl.OnClickListenerImpl()) : mViewModelCardClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (View v)-> {viewModel.itemClick(v)}
                    viewModelItemClick = (((mViewModelItemClickAndroidViewViewOnClickListener == null) ? (mViewModelItemClickAndroidViewViewOnClickListener = new ItemShop2BindingImpl.OnClickListenerImpl1()) : mViewModelItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelDummyStub) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x89: the display name for shopName is re-read on field bit 0x8.
            if ((dirtyFlags & 0x89L) != 0) {

                // read viewModel.getDisplayName()
                if (viewModel != null) {
                    viewModelDisplayText = viewModel.getDisplayName();
                }
            }
            // 0x91: the address for shopAddress is re-read on field bit 0x10.
            if ((dirtyFlags & 0x91L) != 0) {

                // read viewModel.getAddress()
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
            }
            // 0xc1: isEnabled is re-read on field bit 0x40 and decides whether the toggle pb is
            // shown at all.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read int enabled = viewModel.isEnabled() ? View.VISIBLE : View.GONE
                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsEnabled) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x83L) != 0) {

            this.card.setVisibility(viewModelIsDummy ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both listeners are replaced together, and a null value removes the existing
            // listener.
            this.mboundView1.setOnClickListener(viewModelCardClick);
            this.mboundView3.setVisibility(viewModelDummyStub ? View.VISIBLE : View.GONE);
            this.pb.setOnClickListener(viewModelItemClick);
            this.pbStub.setVisibility(viewModelDummyStub ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView2.setVisibility(viewModelIsPlanned ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value fires no extra change event.
            CompoundButtonBindingAdapter.setChecked(this.pb, viewModelIsChecked);
            this.pb.setTextColor(colorPbTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.pb.setVisibility(viewModelIsEnabled ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelDisplayText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; it is replaced on each bind pass that includes bit 0x1 or
         * 0x80.
         */
        private ShopViewModel value;
        public ItemShop2BindingImpl.OnClickListenerImpl setValue(ShopViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the card click on to the current model's cardClick.
            this.value.cardClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but passes clicks on the toggle pb to
     * itemClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShopViewModel value;
        public ItemShop2BindingImpl.OnClickListenerImpl1 setValue(ShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }
}
