/*
 * Notice that conversion of the item with itemId finished.
 */
package com.lorrelix.checklist.event;

public class PhotoConverted {

    public long itemId;

    public PhotoConverted(long itemId) {
        this.itemId = itemId;
    }

}
