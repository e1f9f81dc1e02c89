/*
 * A Gson adapter that hands JsonPayload serialization to the payload's own writeJson and readJson.
 * It passes along the Gson instance and the field-name writer or reader given at construction.
 * Only JSON null is handled here: a null payload is written as null, and a null token reads back
 * as null.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.JsonAdapterSupport;
import o.JsonNameReader;
import o.JsonNameWriter;
import o.JsonTypeAdapter;

public final class JsonPayloadTypeAdapter extends JsonTypeAdapter implements JsonAdapterSupport {
    private final Gson gson;
    private final JsonNameWriter nameWriter;
    private final JsonNameReader nameReader;

    public JsonPayloadTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        JsonPayload payload = (JsonPayload) value;
        if (payload == null) {
            jsonWriter.nullValue();
        } else {
            payload.writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed with skipValue so the reader moves past it before
        // returning.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JsonPayload payload = new JsonPayload();
        payload.readJson(this.gson, jsonReader, this.nameReader);
        return payload;
    }
}
