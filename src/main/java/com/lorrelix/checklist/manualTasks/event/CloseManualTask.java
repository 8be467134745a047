/*
 * Event bundling a TaskUpdateBody with three task ids and a position, all public and set by the
 * constructor without checks; position is a boxed Integer, so it may hold null.
 */
package com.lorrelix.checklist.manualTasks.event;

import com.lorrelix.checklist.core.net.model.TaskUpdateBody;

public class CloseManualTask {
    public TaskUpdateBody body;
    public long executableTaskId;
    public long parentTaskId;
    public Integer position;
    public long showTaskId;


    public CloseManualTask(TaskUpdateBody body,
                           long executableTaskId,
                           long parentTaskId,
                           Integer position,
                           long showTaskId) {
        this.body = body;
        this.executableTaskId = executableTaskId;
        this.parentTaskId = parentTaskId;
        this.position = position;
        this.showTaskId = showTaskId;
    }
}
