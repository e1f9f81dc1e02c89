/*
 * Gson stream adapter for TransitionValues.Section.Entry values, built from a Gson instance, an
 * element adapter and a type factory. Both directions treat JSON null and Java null as the same
 * value: write emits a JSON null for a null object, and read consumes a NULL token and returns
 * null.
 */
package o;

import com.seltavel.cloud.converters.ElementAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ObjectTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private ElementAdapter elementAdapter;
    private TypeFactory typeFactory;

    public ObjectTypeAdapter(com.google.gson.Gson gson, ElementAdapter elementAdapter, TypeFactory typeFactory) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeFactory = typeFactory;
    }

    @Override // o.BaseTypeAdapter
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // Writing null as a JSON null lets the NULL check in read bring it back as null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any non-Entry object before anything is written
        // to the stream.
        TransitionValues.Section.Entry entry = (TransitionValues.Section.Entry) object;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override // o.BaseTypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the NULL token, so the next read starts past it instead of seeing the
        // same null again.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TransitionValues.Section.Entry entry = new TransitionValues.Section.Entry();
        ((TransitionValues.Section.Entry) null).readFields(jsonReader, this.elementAdapter);
        return entry;
    }
}
