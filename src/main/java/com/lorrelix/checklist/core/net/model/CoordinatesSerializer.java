/*
 * Jackson serializer for coordinate doubles that writes JSON null for a missing value and for
 * exactly zero, and the number itself otherwise.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CoordinatesSerializer extends JsonSerializer<Double> {

    @Override
    public void serialize(Double value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        // So 0.0 is sent as null, while 0.5 is written unchanged.
        if (value == null || value == 0) {
            jgen.writeNull();
        }
        else {
            jgen.writeNumber(value);
        }
    }
}
