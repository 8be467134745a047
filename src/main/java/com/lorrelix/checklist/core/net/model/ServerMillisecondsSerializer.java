package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a local time in milliseconds as the server's number of milliseconds.
 */
public class ServerMillisecondsSerializer extends JsonSerializer<Long> {

    @Override
    public void serialize(Long value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        if (value == null) {
            jgen.writeNull();
        } else {
            jgen.writeNumber(value);
        }
    }
}
