/*
 * Deprecated integer codes for starting, closing and returning a task.
 */
package com.lorrelix.checklist.manualTasks;

@Deprecated
public class ChildStatusTypes {
    public static final int START_TASK = 0;
    public static final int CLOSE_TASK = 1;
    public static final int RETURN_TASK = 2;
}
