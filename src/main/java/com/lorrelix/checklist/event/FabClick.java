/*
 * Click notice carrying one flag, isFab, fixed by its sender.
 */
package com.lorrelix.checklist.event;

public class FabClick {
    public boolean isFab;

    public FabClick(boolean isFab) {
        this.isFab = isFab;
    }
}
