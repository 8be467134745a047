/*
 * Observable item that stores an int view type, passed to the constructor and returned by
 * getViewType; the four TYPE_ constants are the provided codes.
 */
package com.lorrelix.checklist.manualTasks.attachments;

import androidx.databinding.BaseObservable;

public class MTGalleryItemModel extends BaseObservable {


    public final static int TYPE_FILE = 112;
    public final static int TYPE_AUDIO = 113;
    public final static int TYPE_IMAGE = 114;
    public final static int TYPE_VIDEO = 115;

    private int type;

    public int getViewType() {
        return type;
    }

    public MTGalleryItemModel(int type) {
        super();
        this.type = type;
    }

}
