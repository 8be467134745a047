/*
 * Error body whose status may arrive as a number or as a task-state name, decoded by
 * StatusDeserializer. Its getters substitute -1 and an empty string for missing values.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorrelix.checklist.core.net.StatusDeserializer;

public class ManualTaskError {
    
    @JsonProperty("message")
    private String message;

    @JsonProperty("status")
    @JsonDeserialize(using = StatusDeserializer.class)
    private Integer status;
    
    public Integer getStatus() {
        return (status == null) ? -1 : status;
    }

    public String getMessage() {
        return (message == null) ? "" : message;
    }
}
