/*
 * A read-only pair of nullable permission flags; ExecutableTask reduces each flag to true only
 * when it is exactly Boolean.TRUE.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RoutedTaskPermissions {

    @JsonProperty("canReturnToExecution")
    private Boolean canReturnToExecution;

    @JsonProperty("canClose")
    private Boolean canClose;

    public Boolean getCanReturnToExecution() {
        return canReturnToExecution;
    }

    public Boolean getCanClose() {
        return canClose;
    }
}
