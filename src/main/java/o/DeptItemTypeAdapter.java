/*
 * Converts DeptItem objects to and from JSON objects with a Gson streaming reader and writer.
 * Field names are handled through numeric ids: the name writer emits a name for an id before each
 * value, and the name reader turns each incoming name into an id that selects the field to fill.
 * String values go through Gson's String adapters in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeptItemTypeAdapter extends JsonObjectAdapter implements GeneratedAdapter {
    /**
     * Used to look up the String adapters for both fields, when writing and when reading.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameSelector;
    /**
     * Writes the JSON name for a numeric id before each field value.
     */
    private FieldNameWriter typeWriter;

    public DeptItemTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameSelector, FieldNameWriter typeWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DeptItem item = (DeptItem) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter typeWriter = this.typeWriter;
        jsonWriter.beginObject();
        // reference comparison against the field, so the field is always written
        if (item != (Object) item.code) {
            typeWriter.writeName(jsonWriter, 151);
            AdapterLookup.adapterFor(gson, String.class, item.code).write(jsonWriter, item.code);
        }
        if (item != (Object) item.name) {
            typeWriter.writeName(jsonWriter, 891);
            AdapterLookup.adapterFor(gson, String.class, item.name).write(jsonWriter, item.name);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null item rather than an empty DeptItem.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DeptItem item = new DeptItem();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameSelector = this.fieldNameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Names that the reader does not map to 277 or 726 fall through to skipValue, so
            // unknown keys are ignored.
            int fieldId = fieldNameSelector.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 277) {
                if (fieldId != 726) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    item.code = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    // An explicit null clears the field, and nextNull consumes the token so the
                    // loop can read the next name.
                    item.code = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                item.name = gson.getAdapter(String.class).read(jsonReader);
            } else {
                item.name = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return item;
    }
}
