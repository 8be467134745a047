package com.lorrelix.checklist.core.net;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Retrofit 1 converter over Jackson for {@link RetrofitInterface}: JSON in UTF-8 both ways. Fields
 * that the models do not declare are skipped, and an empty body (as the create and delete calls
 * answer) converts to null.
 */
@Deprecated
public class MyJacksonConverter implements Converter {

    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try (PushbackInputStream in = new PushbackInputStream(body.in())) {
            int first = in.read();
            if (first == -1) return null;
            in.unread(first);
            JavaType javaType = objectMapper.getTypeFactory().constructType(type);
            return objectMapper.readValue(in, javaType);
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray(MIME_TYPE, objectMapper.writeValueAsBytes(object));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
