package com.lorrelix.checklist.ui.plan.event;

import com.lorrelix.checklist.core.net.model.Shop2;

/**
 * sending when the user selects shop
 * this shop will assign
 *
 */
public class ShopSelected {

    public Shop2 shop;

    /**
     * was shop marked
     */
    public boolean isSelected;

    /**
     * isSelected false means the shop was unmarked; the shop itself is passed as given.
     */
    public ShopSelected(Shop2 shops, boolean isSelected) {
        this.shop = shops;
        this.isSelected = isSelected;
    }

}
