/*
 * Gallery item for one photo link: the static loadImage fills an ImageView through
 * ImageUtil.glideLoad, and clickOnPhoto posts the link in a GoToOneHistoryPhoto event.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.ui.history.event.GoToOneHistoryPhoto;
import com.lorrelix.checklist.util.ImageUtil;

import de.greenrobot.event.EventBus;

public class HistoryPhotoViewModel extends HistoryGalleryItemModel {
    public final String imageLink;

    public HistoryPhotoViewModel(Context context, String imageLink) {
        super(TYPE_GENERIC);
        this.imageLink = imageLink;
    }

    public static void loadImage(ImageView view, String imageLink) {
        // A null or empty link loads a fixed drawable instead of requesting anything from the
        // server.
        if(imageLink == null || imageLink.isEmpty()) {
            ImageUtil.glideLoad(view.getContext(), R.drawable.ic_block_black_24dp, view, 0, 0 , true);
        } else {
            // The link is relative to the configured server: server S and link p.jpg give S/p.jpg.
            String path = AppSettings.getInstance().getServer()+"/"+imageLink;

            ImageUtil.glideLoad(view.getContext(), path, view, R.drawable.ic_loading, R.drawable.ic_delete_black_24dp);
        }
    }

    public void clickOnPhoto(View view) {
        EventBus.getDefault().post(new GoToOneHistoryPhoto(imageLink));
    }
}
