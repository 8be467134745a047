/*
 * Event with no fields; its type alone is the signal.
 */
package com.lorrelix.checklist.tasks.event;

public class TaskDbChanged {

    public TaskDbChanged() {
    }
}
