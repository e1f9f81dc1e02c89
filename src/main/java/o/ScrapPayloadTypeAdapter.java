/*
 * Gson adapter for ScrapData.ScrapPayload. A null payload is written as JSON null. Reading
 * consumes a JSON null token and returns null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScrapPayloadTypeAdapter extends JsonTypeAdapter
        implements GeneratedTypeAdapter {
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldIndexResolver fieldIndexResolver;

    public ScrapPayloadTypeAdapter(Gson gson, FieldIndexResolver fieldIndexResolver,
            FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        ScrapData.ScrapPayload value = (ScrapData.ScrapPayload)o;
        // No fields are written between beginObject and endObject, so any non-null payload
        // serializes as an empty object, whatever it holds.
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ScrapData.ScrapPayload result = new ScrapData.ScrapPayload();
        ((ScrapData.ScrapPayload) null).readFields(reader, fieldIndexResolver);
        return (Object)result;
    }
}
