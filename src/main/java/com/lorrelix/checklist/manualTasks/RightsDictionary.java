/*
 * Defines the string keys for the create, observe and execute task rights.
 */
package com.lorrelix.checklist.manualTasks;

public class RightsDictionary {

    public static final String RIGHT_CREATE = "createTask";
    public static final String RIGHT_OBSERVE = "observeTasks";
    public static final String RIGHT_EXECUTE = "executeTask";

}
