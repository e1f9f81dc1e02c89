/*
 * Gson adapter for JsonModels.Model. Reading maps a JSON null to null and otherwise hands the
 * reader and the field-name resolver to the model's readFields. Writing emits null for a null
 * value, and otherwise an object opened with beginObject and closed with endObject.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonModelsModelTypeAdapter extends JsonTypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameResolver fieldAdapter;
    private NestedAdapterProvider innerAdapter;
    
    public JsonModelsModelTypeAdapter(com.google.gson.Gson gson, FieldNameResolver fieldAdapter, NestedAdapterProvider innerAdapter) {
        this.gson = gson;
        this.fieldAdapter = fieldAdapter;
        this.innerAdapter = innerAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if(value == null) {
            out.nullValue();
            return;
        }
        JsonModels.Model model = (JsonModels.Model) value;

        out.beginObject();

        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // The null token must be consumed with skipValue, or the reader stays positioned on it for
        // the next read.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        JsonModels.Model instance = new JsonModels.Model();
        // Parsing of the fields is left to the model, which receives the resolver given at
        // construction.
        instance.readFields(reader, fieldAdapter);
        return instance;
    }
}
