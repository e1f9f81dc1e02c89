/*
 * A Gson adapter that maps StringPair to a two-field JSON object. The injected name writer turns
 * field ids into keys, and the name reader turns them back. Both strings are written every time,
 * and reading assigns them by id, so absent keys leave the defaults of new StringPair.
 */
package app;
import o.AdapterLookup;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.JsonAdapterSupport;
import o.JsonNameReader;
import o.JsonNameWriter;
import o.JsonTypeAdapter;

public final class StringPairTypeAdapter extends JsonTypeAdapter implements JsonAdapterSupport {
    private final Gson gson;
    private final JsonNameWriter nameWriter;
    private final JsonNameReader nameReader;

    public StringPairTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        StringPair pair = (StringPair) value;
        if (pair == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // There is no null guard here: first and second are each written even when null, through
        // the adapter that AdapterLookup selects for String.
        nameWriter.writeFieldName(jsonWriter, 334);
        AdapterLookup.getAdapter(gson, String.class, pair.first).write(jsonWriter, pair.first);
        nameWriter.writeFieldName(jsonWriter, 164);
        AdapterLookup.getAdapter(gson, String.class, pair.second).write(jsonWriter, pair.second);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        StringPair pair = new StringPair();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.nextFieldId(jsonReader);
            // This is checked before dispatch so a JSON null can be consumed with nextNull and the
            // field set to null explicitly.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 141) {
                if (fieldId != 233) {
                    // Any other id has its whole value skipped, so the loop stays aligned on the
                    // next key.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    pair.second = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    pair.second = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                pair.first = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                pair.first = null;
                jsonReader.nextNull();
            }
        }
        // The closing brace is consumed before the filled pair is returned.
        jsonReader.endObject();
        return pair;
    }
}
