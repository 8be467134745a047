/*
 * Receives progress visibility changes and fetched Shop2 lists together with the request that
 * produced them.
 */
package com.lorrelix.checklist.ui.plan;

import com.lorrelix.checklist.core.net.model.Shop2;

import java.util.List;

public interface ShopsListener {
    public void showProgress(boolean show);
    public void onGetShops(AAllShopsFragmen.ShopsRequest request, List<Shop2> list);
}
