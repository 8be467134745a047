/*
 * Request to take an image for a task question; the no-argument form sets both ids to -1.
 */
package com.lorrelix.checklist.event;

public class TakeImage {

    public long taskId;
    public long questionId;

    public TakeImage(long taskId, long questionId) {
        this.taskId = taskId;
        this.questionId = questionId;
    }

    public TakeImage() {
        this(-1, -1);
    }

}
