/*
 * One page of subtasks from getTaskChildrenSync: content holds the tasks, number holds the page
 * index, and last tells whether this is the final page. Both Jackson and Gson key names are
 * declared.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExecutableTaskListResponse {

    @JsonProperty("content")
    @SerializedName("content")
    public ArrayList<ExecutableTask> childTasks;

    @JsonProperty("number")
    @SerializedName("number")
    public Integer pageNumber = null;

    @JsonProperty("last")
    @SerializedName("last")
    public Boolean isLast = null;

    public ArrayList<ExecutableTask> getTasks() {
        return childTasks;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Boolean getLast() {
        return isLast;
    }
}
