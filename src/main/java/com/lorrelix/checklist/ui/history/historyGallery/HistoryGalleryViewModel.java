/*
 * Binding view model for the attachment screen whose only action posts a TakeImage event on the
 * default EventBus.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.lorrelix.checklist.event.TakeImage;

import de.greenrobot.event.EventBus;

public class HistoryGalleryViewModel extends BaseObservable {

    public void clickPicture(View view) {
        EventBus.getDefault().post(new TakeImage());
    }

    /**
     * Returns a new listener on each call, and each one delegates to clickPicture.
     */
    public View.OnClickListener getClickPicture() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPicture(view);
            }
        };
    }


}
