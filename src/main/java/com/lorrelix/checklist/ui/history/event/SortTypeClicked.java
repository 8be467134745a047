/*
 * Event carrying one int, kept in the public field type.
 */
package com.lorrelix.checklist.ui.history.event;

public class SortTypeClicked {
    public int type;
    public SortTypeClicked(int type) {
        this.type = type;
    }
}
