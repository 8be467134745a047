/*
 * Request body for returnExecutableTaskSync that carries the supervisor's comment and a version
 * number under the JSON keys supervisorComment and version, both null until set.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChildTaskReturnBody {

    @JsonProperty("supervisorComment")
    private String supervisorComment;
    @JsonProperty("version")
    private Integer version = null;

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }

    public String getSupervisorComment() {
        return supervisorComment;
    }

    public void setSupervisorComment(String supervisorComment) {
        this.supervisorComment = supervisorComment;
    }
}
