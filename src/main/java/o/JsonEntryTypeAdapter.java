/*
 * Gson stream adapter for JsonUtils.Entry values: null maps to JSON null in both directions, and a
 * non-null entry is written as an empty JSON object.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonEntryTypeAdapter extends TypeAdapterBase implements AdapterFactory {
    private com.google.gson.Gson gson;
    private FieldNameWriter type;
    private FieldNameReader elementAdapter;

    public JsonEntryTypeAdapter(com.google.gson.Gson gson, FieldNameReader elementAdapter, FieldNameWriter type) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.type = type;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Returning early on null means the cast below only ever sees entries.
        if (value == null) {
            out.nullValue();
            return;
        }
        JsonUtils.Entry entry = (JsonUtils.Entry)value;
        out.beginObject();
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the JSON null so the reader moves past it, and the result is a null
        // entry.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        JsonUtils.Entry entry = new JsonUtils.Entry();
        ((JsonUtils.Entry)null).readFields(reader, this.elementAdapter);
        return entry;
    }
}
