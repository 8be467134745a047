/*
 * Turns two gallery buttons into events: each click posts a new TakePhoto or TakeImage object on
 * the default EventBus, leaving the actual work to its subscribers.
 */
package com.lorrelix.checklist.ui.photo;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.lorrelix.checklist.event.TakeImage;
import com.lorrelix.checklist.event.TakePhoto;

import de.greenrobot.event.EventBus;

public class GalleryViewModel extends BaseObservable {
    public void clickPhoto(View v) {
        EventBus.getDefault().post(new TakePhoto());
    }

    /**
     * Returns a fresh listener on each call that delegates to clickPhoto, so a layout can bind it
     * as a property; getClickPicture does the same for clickPicture.
     */
    public View.OnClickListener getClickPhoto() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPhoto(v);
            }
        };
    }

    public void clickPicture(View v) {
        EventBus.getDefault().post(new TakeImage());
    }

    public View.OnClickListener getClickPicture() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPicture(v);
            }
        };
    }
}
