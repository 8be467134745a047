/*
 * Attachment preview metadata whose getters expose contentType as getType and uid as getName, so
 * the JSON names and the accessor names differ.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Preview {

    @JsonProperty("contentType")
    private String contentType = null;

    @JsonProperty("uid")
    private String uid = null;

    @JsonProperty("url")
    private String url = null;

    public String getType() {
        return contentType;
    }

    public String getName() {
        return uid;
    }

    public String getUrl() {
        return url;
    }
}
