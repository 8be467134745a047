/*
 * Request to take an image or video for a task question; the no-argument form uses -1 for both
 * ids.
 */
package com.lorrelix.checklist.event;

public class TakeImageVideo {

    public long taskId;
    public long questionId;

    public TakeImageVideo(long taskId, long questionId) {
        this.taskId = taskId;
        this.questionId = questionId;
    }

    public TakeImageVideo() {
        this(-1, -1);
    }

}
