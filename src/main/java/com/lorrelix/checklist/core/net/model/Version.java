package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The stored version of one task or response, as sent to and read from the server.
 */
public class Version {

    @JsonProperty("id")
    private long id;

    @JsonProperty("version")
    private Integer version;

    @JsonProperty("deleted")
    private boolean deleted;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public Integer getVersion() { return version; }

    public void setVersion(Integer version) { this.version = version; }

    public boolean getDeleted() { return deleted; }

    public void setDeleted(boolean deleted) { this.deleted = deleted; }
}
