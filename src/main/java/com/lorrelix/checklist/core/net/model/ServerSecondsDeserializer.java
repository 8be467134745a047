package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads the server's number of seconds as a local time in milliseconds.
 */
public class ServerSecondsDeserializer extends JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        return parser.getValueAsLong() * 1000;
    }
}
