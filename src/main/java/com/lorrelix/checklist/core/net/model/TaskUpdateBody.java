package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * The body that starts, closes or comments an executable task. childTaskId only says which local
 * task the body belongs to and is not sent.
 */
public class TaskUpdateBody {

    @JsonProperty("version")
    private Integer version;

    @JsonProperty("comment")
    private String comment;

    @JsonProperty("startDate")
    private Date startDate;

    @JsonProperty("finishDate")
    private Date finishDate;

    @JsonIgnore
    private transient Long childTaskId;

    public Integer getVersion() { return version; }

    public void setVersion(Integer version) { this.version = version; }

    public String getComment() { return comment; }

    public void setComment(String comment) { this.comment = comment; }

    public Date getStartDate() { return startDate; }

    public void setStartDate(Date startDate) { this.startDate = startDate; }

    public Date getFinishDate() { return finishDate; }

    public void setFinishDate(Date finishDate) { this.finishDate = finishDate; }

    public Long getChildTaskId() { return childTaskId; }

    public void setChildTaskId(Long childTaskId) { this.childTaskId = childTaskId; }
}
