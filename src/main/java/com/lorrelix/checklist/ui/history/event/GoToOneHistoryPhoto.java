/*
 * Event carrying one photo link; HistoryPhotoViewModel.clickOnPhoto posts it.
 */
package com.lorrelix.checklist.ui.history.event;

public class GoToOneHistoryPhoto {
    public String link;
    public GoToOneHistoryPhoto(String link) {
        this.link = link;
    }
}
