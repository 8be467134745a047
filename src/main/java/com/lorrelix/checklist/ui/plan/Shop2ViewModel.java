/*
 * Exposes one Shop2 to data binding: the getters read straight from the shop, and setShop
 * announces a set of changed properties so bound views refresh. itemClick copies the toggle state
 * into the shop and posts ShopSelected. setShop must run before any getter, since the getters
 * dereference shop without a null check.
 */
package com.lorrelix.checklist.ui.plan;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.ui.plan.event.ShopSelected;

import de.greenrobot.event.EventBus;

public class Shop2ViewModel extends BaseObservable {

    Shop2 shop;

    public void setShop(Shop2 shop) {
        this.shop = shop;
        notifyPropertyChanged(1);
        notifyPropertyChanged(4);
        notifyPropertyChanged(3);
        notifyPropertyChanged(9);
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getDisplayName() {
        return shop.getLocality() + " " + shop.getSap();
    }

    @Bindable
    public boolean isChecked() {
        return shop.isSelected();
    }

    @Bindable
    public boolean isPlanned() {
        return shop.isSelectable();
    }

    @Bindable
    public String getMessage() {
        return  shop.getMessage();
    }

    @Bindable
    public String getAddress() {
        return shop.getAddress();
    }

    public void itemClick(View view) {
        // The clicked view must be a ToggleButton; its new checked state becomes the shop's
        // selection.
        boolean selected = ((ToggleButton) view).isChecked();
        shop.setSelected(selected);
        notifyPropertyChanged(3);

        EventBus.getDefault().post(new ShopSelected(shop, shop.isSelected()));
    }
}
