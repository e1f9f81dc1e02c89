/*
 * Gson adapter for AbsActionBarViewVisibilityAnimListener.Payload that writes no fields: a
 * non-null payload becomes an empty JSON object, and a JSON null is read back as a null result.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BackdropScaffoldStateCompanion extends JsonAdapterBase implements GeneratedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private AdapterFieldNameWriter nameWriter;

    public BackdropScaffoldStateCompanion(com.google.gson.Gson gson, FieldNameReader nameReader, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payload is written as a JSON null rather than an object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AbsActionBarViewVisibilityAnimListener.Payload payload = (AbsActionBarViewVisibilityAnimListener.Payload) obj;
        // Nothing is written between the braces, so every payload serialises as {}.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AbsActionBarViewVisibilityAnimListener.Payload payload = new AbsActionBarViewVisibilityAnimListener.Payload();
        ((AbsActionBarViewVisibilityAnimListener.Payload) null).readFields(jsonReader, this.nameReader);
        return payload;
    }
}
