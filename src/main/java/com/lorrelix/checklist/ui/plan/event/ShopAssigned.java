/*
 * Event carrying one shop, in either of two model forms, plus an assign/unassign flag; each
 * constructor fills only one shop field and leaves the other null.
 */
package com.lorrelix.checklist.ui.plan.event;

import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.net.model.Shop2;

/**
 * event notify that shops assign | unassign
 *
 */
public class ShopAssigned {

    public Shop shop;

    public Shop2 shop2;

    public boolean isAssign;

    public ShopAssigned(Shop2 shop2, boolean isAssign) {
        this.shop2 = shop2;
        this.isAssign = isAssign;
    }

    public ShopAssigned(Shop shop, boolean isAssign) {
        this.shop = shop;
        this.isAssign = isAssign;
    }

}
