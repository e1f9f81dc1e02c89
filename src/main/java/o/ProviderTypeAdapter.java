/*
 * Adapts an empty model type to JSON. Writing produces an empty object, or a JSON null for a null
 * value. Reading accepts any object, discards its contents and returns a fresh empty instance, so
 * round-tripping never keeps data.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.Models.EmptyModel;

public final class ProviderTypeAdapter extends ValueAdapter implements AdapterFactory {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public ProviderTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new instance is built even when the input has keys, for example an object with one
        // number becomes the same empty model as an empty object.
        EmptyModel emptyModel = new EmptyModel();
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        // The model has no fields, so every value is skipped
        while (jsonReader.hasNext()) {
            // The returned index is ignored. The call only moves past the key so that skipValue
            // then skips the matching value.
            fieldNameReader.readFieldIndex(jsonReader);
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return emptyModel;
    }
}
