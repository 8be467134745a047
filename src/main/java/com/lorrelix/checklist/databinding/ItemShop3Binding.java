/*
 * Holds typed references to the item_shop_3 layout's toggle button and two text views, together
 * with the bindable Shop2ViewModel they show. Static inflate and bind methods either inflate that
 * layout or wrap a view already inflated from it, and return the result as this type. Each
 * overload without a component passes the library's default component to its sibling. A subclass
 * supplies setViewModel, and getViewModel returns whatever that setter last stored.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.plan.Shop2ViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;
import com.lorrelix.checklist.ui.view.localization.LocalizedToggleButton;

public abstract class ItemShop3Binding extends ViewDataBinding {
    @NonNull
    public final LocalizedToggleButton pb;
    @NonNull
    public final LocalizedTextView shopAddress;
    @NonNull
    public final LocalizedTextView shopName;
    /**
     * Stays null until a model is set, so getViewModel may return null.
     */
    @Bindable
    protected Shop2ViewModel mViewModel;

    protected ItemShop3Binding(Object _bindingComponent, View _root, int _localFieldCount, LocalizedToggleButton pb,
                               LocalizedTextView shopAddress, LocalizedTextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
        this.shopAddress = shopAddress;
        this.shopName = shopName;
    }

    public static ItemShop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @Deprecated
    public static ItemShop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShop3Binding>inflateInternal(inflater, R.layout.item_shop_3, root, attachToRoot, component);
    }

    public static ItemShop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @Deprecated
    public static ItemShop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShop3Binding>inflateInternal(inflater, R.layout.item_shop_3, null, false, component);
    }

    public static ItemShop3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_shop_3 and casts the result to this type.
     */
    @Deprecated
    public static ItemShop3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShop3Binding) bind(component, view, R.layout.item_shop_3);
    }

    public abstract void setViewModel(@Nullable Shop2ViewModel viewModel);

    @Nullable
    public Shop2ViewModel getViewModel() {
        return mViewModel;
    }
}
