/*
 * Observable base for gallery list items, tagged once at construction with TYPE_HEADER (1) or
 * TYPE_GENERIC (2); HistoryPhotoViewModel uses TYPE_GENERIC.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import androidx.databinding.BaseObservable;

public class HistoryGalleryItemModel extends BaseObservable {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_GENERIC = 2;

    private int type;

    public int getType() {
        return type;
    }

    public HistoryGalleryItemModel(int type) {
        this.type = type;
    }
}
