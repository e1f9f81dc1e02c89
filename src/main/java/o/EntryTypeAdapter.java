/*
 * Converts FeatureFlags.Entry objects, which hold a name string and a value string, to and from
 * JSON objects with Gson's streaming API. When writing, FieldNameWriter emits each property name
 * from a numeric id, and an adapter from AdapterFactories encodes the value. When reading,
 * FieldNameReader maps each incoming name to an id, and Gson's String adapter decodes the matching
 * values. Unrecognised ids are skipped, and JSON nulls become null fields.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EntryTypeAdapter extends BaseTypeAdapter implements AdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public EntryTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null entry is written as a JSON null, which is the form read maps back to null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        FeatureFlags.Entry entry = (FeatureFlags.Entry) object;
        EntryTypeAdapter entryTypeAdapter = this;
        com.google.gson.Gson gson = entryTypeAdapter.gson;
        FieldNameWriter fieldNameWriter = entryTypeAdapter.fieldNameWriter;
        jsonWriter.beginObject();
        // Identity comparison of the object with its own field
        if ((Object) entry != entry.name) {
            fieldNameWriter.writeName(jsonWriter, 39);
            Class<String> valueClass = String.class;
            String value = entry.name;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) entry != entry.value) {
            fieldNameWriter.writeName(jsonWriter, 243);
            Class<String> valueClass = String.class;
            String value = entry.value;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the input leave the defaults of a newly constructed Entry.
        FeatureFlags.Entry entry = new FeatureFlags.Entry();
        EntryTypeAdapter entryTypeAdapter = this;
        com.google.gson.Gson gson = entryTypeAdapter.gson;
        FieldNameReader fieldNameReader = entryTypeAdapter.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // This is checked before dispatch so that a JSON null is consumed by nextNull and
            // stored as null instead of reaching the String adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 398) {
                if (fieldId != 598) {
                    // Any other property, even a nested object or array, is skipped whole so that
                    // the loop stays aligned on the next name.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    entry.value = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    entry.value = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // A repeated name property overwrites the earlier value, so the last one in the
                // input wins.
                entry.name = gson.getAdapter(String.class).read(jsonReader);
            } else {
                entry.name = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return entry;
    }
}
