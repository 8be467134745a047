/*
 * Request to open the photo gallery; it exposes no data.
 */
package com.lorrelix.checklist.event;

public class GoToPhotoGallery {

    private String shopName = null;
    public GoToPhotoGallery() {
    }

}
