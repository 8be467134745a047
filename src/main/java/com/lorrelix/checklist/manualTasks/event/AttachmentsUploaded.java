/*
 * Event carrying an upload's success flag, a task id and a loading flag, all set by the
 * constructor.
 */
package com.lorrelix.checklist.manualTasks.event;

public class AttachmentsUploaded {
    public boolean success;
    public boolean isLoading;
    public int taskId;

    public AttachmentsUploaded(boolean success, int taskId, boolean isLoading) {
        this.success = success;
        this.isLoading = isLoading;
        this.taskId = taskId;
    }
}
