/*
 * Gson streaming adapter for Payloads.EmptyPayload that writes no properties: a non-null value
 * becomes {} and null becomes a JSON null.
 */
package app;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.JsonTypeAdapter;

public final class EmptyPayloadAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;

    private FieldNameWriter helper;

    private FieldNameReader fieldNameReader;

    public EmptyPayloadAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter helper) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException when the value is not an EmptyPayload, even though
        // nothing is read from it.
        Payloads.EmptyPayload original = (Payloads.EmptyPayload) value;
        writer.beginObject();

        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and null is returned; otherwise the body is handed to readFields
        // with the stored name reader, and a new EmptyPayload is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Payloads.EmptyPayload object = new Payloads.EmptyPayload();
        FieldNameReader fieldNameReader = this.fieldNameReader;

        Payloads.EmptyPayload.readFields(jsonReader, fieldNameReader);

        return object;
    }
}
