package com.lorrelix.checklist.ui.plan.event;

import com.lorrelix.checklist.net.NetError;

/**
 * send when getting shops error from server
 *
 */
public class ShopRequestingError {

    public NetError error;

    /**
     * Carries the network error from a failed shop request to subscribers.
     */
    public ShopRequestingError(NetError error) {
        this.error = error;
    }

}
