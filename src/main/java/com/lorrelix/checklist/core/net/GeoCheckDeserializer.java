/*
 * Gson adapter that builds a GeoCheck from the string form of a JSON value through
 * GeoCheck.valueOfText.
 */
package com.lorrelix.checklist.core.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorrelix.checklist.core.net.model.GeoCheck;

import java.lang.reflect.Type;

public class GeoCheckDeserializer implements JsonDeserializer<GeoCheck> {
    @Override
    public GeoCheck deserialize(JsonElement json,
                                Type typeOfT,
                                JsonDeserializationContext context)
            throws JsonParseException {
        if (json.getAsString() != null) {
            try {
                return GeoCheck.valueOfText(json.getAsString());
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }
}
