/*
 * A shared, stateless Retrofit request body with no content: it reports a JSON MIME type, no file
 * name and a length of zero, and writeTo writes nothing.
 */
package com.lorrelix.checklist.core.net;

import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedOutput;

public class EmptyOutput implements TypedOutput {
    public static final TypedOutput INSTANCE = new EmptyOutput();

    private EmptyOutput() {
    }

    @Override
    public String mimeType() {
        return "application/json";
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public long length() {
        return 0;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {

    }
}
