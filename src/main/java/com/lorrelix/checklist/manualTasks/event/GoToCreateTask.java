/*
 * Event holding a target date, default 0, and a template, default null.
 */
package com.lorrelix.checklist.manualTasks.event;

import com.lorrelix.checklist.core.net.model.tasks.TaskTemplate;

public class GoToCreateTask {
    public long targetDate = 0;
    public TaskTemplate template = null;
}
