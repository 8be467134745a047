/*
 * Holds typed references to the views of the item_shop_2 layout (a card, a toggle button, a stub
 * button and two text views) and the bindable ShopViewModel that feeds them. Static inflate and
 * bind methods either inflate that layout or attach to a view already inflated from it, and return
 * the result as this type. Each overload without a component passes the library's default
 * component to its sibling. The subclass implements setViewModel and the copying of model values
 * into the views, so callers inflate or bind first and then set a model.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.plan.ShopViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedButton;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;
import com.lorrelix.checklist.ui.view.localization.LocalizedToggleButton;

public abstract class ItemShop2Binding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor from views the subclass has already located,
     * and cannot be reassigned.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final LocalizedToggleButton pb;
    @NonNull
    public final LocalizedButton pbStub;
    @NonNull
    public final LocalizedTextView shopAddress;
    @NonNull
    public final LocalizedTextView shopName;
    /**
     * Stays null until the subclass setter stores a model, so getViewModel can return null.
     */
    @Bindable
    protected ShopViewModel mViewModel;

    protected ItemShop2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
                               LocalizedToggleButton pb, LocalizedButton pbStub, LocalizedTextView shopAddress,
                               LocalizedTextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.pb = pb;
        this.pbStub = pbStub;
        this.shopAddress = shopAddress;
        this.shopName = shopName;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShop2Binding>inflateInternal(inflater, R.layout.item_shop_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root view.
     */
    public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShop2Binding>inflateInternal(inflater, R.layout.item_shop_2, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_shop_2 instead of inflating a new one.
     */
    public static ItemShop2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShop2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShop2Binding) bind(component, view, R.layout.item_shop_2);
    }

    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    @Nullable
    public ShopViewModel getViewModel() {
        return mViewModel;
    }
}
