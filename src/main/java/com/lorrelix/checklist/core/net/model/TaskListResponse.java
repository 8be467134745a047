/*
 * Holds one page of manual tasks; Jackson and Gson both read the JSON field content into tasks.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of manual tasks.
 */
public class TaskListResponse {

    @JsonProperty("content")
    @SerializedName("content")
    public ArrayList<TaskListItem> tasks;

    /**
     * Returns the list as read, so it is null when the body has no content field.
     */
    public ArrayList<TaskListItem> getTasks() {
        return tasks;
    }
}
