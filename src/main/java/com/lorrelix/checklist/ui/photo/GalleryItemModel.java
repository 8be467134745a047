/*
 * Base for gallery list entries, tagging each with a fixed header or generic type set once at
 * construction; BaseObservable lets data binding observe subclasses.
 */
package com.lorrelix.checklist.ui.photo;

import androidx.databinding.BaseObservable;

public class GalleryItemModel extends BaseObservable {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_GENERIC = 2;

    private int type;

    public int getType() {
        return type;
    }

    public GalleryItemModel(int type) {
        this.type = type;
    }
}
