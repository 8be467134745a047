/*
 * Request to take a photo for a task question, with an optional video Uri. The no-argument form
 * uses -1 for both ids and a null Uri.
 */
package com.lorrelix.checklist.event;

import android.net.Uri;

public class TakePhoto {

    public long taskId;
    public long questionId;
    public Uri videoUri;

    public TakePhoto(long taskId, long questionId, Uri videoUri) {
        this.taskId = taskId;
        this.questionId = questionId;
        this.videoUri = videoUri;
    }

    public TakePhoto() {
        this(-1, -1, null);
    }

}
