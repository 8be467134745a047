/*
 * Jackson deserializer that reads a status given either as a decimal number or as a TaskState
 * name, and maps the name to its ordinal.
 */
package com.lorrelix.checklist.core.net;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class StatusDeserializer extends JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        String code = null;
        try {
            code = jp.getText();
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            // For example, "IN_PROGRESS" fails parseInt, so valueOf finds IN_PROGRESS and the
            // result is 1; "OPEN" gives 0 and "CLOSED" gives 2.
            TaskState state = TaskState.valueOf(code);
            return state.ordinal();
        }
    }

    /**
     * Declaration order sets the decoded numbers, so reordering these constants changes every
     * decoded status.
     */
    enum TaskState {
        OPEN("OPEN"),
        IN_PROGRESS("IN_PROGRESS"),
        CLOSED("CLOSED");

        private String text;

        TaskState(String text) {
            this.text = text;
        }
    }
}
