/*
 * Header entry for the gallery list, carrying a title under TYPE_HEADER.
 */
package com.lorrelix.checklist.ui.photo;

public class TitleViewModel extends GalleryItemModel {
    public String title;

    public TitleViewModel(String title) {
        super(TYPE_HEADER);
        this.title = title;
    }
}
