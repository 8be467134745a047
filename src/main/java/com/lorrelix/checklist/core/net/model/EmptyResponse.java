/*
 * Result type for calls whose response body carries no data.
 */
package com.lorrelix.checklist.core.net.model;

public class EmptyResponse {

    public EmptyResponse() {

    }

    @Override
    public String toString() {
        return "EmptyResponse {}";
    }
}
