/*
 * Converts ConfigEntry objects to and from JSON objects with Gson's streaming reader and writer,
 * covering the key, value and scope strings. Property names are not spelled out here. When
 * writing, the FieldNameWriter emits a name for a numeric id, and when reading, the
 * FieldNameReader turns each incoming name into a numeric id, so the meaning of every id lives in
 * those two helpers. The Gson instance supplies the value adapters in both directions. All three
 * collaborators are set only in the constructor and are shared by every call.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConfigEntryTypeAdapter extends BaseTypeAdapter implements AdapterMarker {
    /**
     * Source of the String adapters that encode and decode each property value.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public ConfigEntryTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null entry is written as a JSON null rather than an empty object, which is the form
        // read maps back to null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        ConfigEntry configEntry = (ConfigEntry) object;
        ConfigEntryTypeAdapter configEntryTypeAdapter = this;
        com.google.gson.Gson gson = configEntryTypeAdapter.gson;
        FieldNameWriter fieldNameWriter = configEntryTypeAdapter.fieldNameWriter;
        jsonWriter.beginObject();
        // Identity comparison of the object with its own field
        if ((Object) configEntry != configEntry.key) {
            fieldNameWriter.writeName(jsonWriter, 707);
            Class<String> valueClass = String.class;
            String value = configEntry.key;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) configEntry != configEntry.value) {
            fieldNameWriter.writeName(jsonWriter, 377);
            Class<String> valueClass = String.class;
            String value = configEntry.value;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        if ((Object) configEntry != configEntry.scope) {
            fieldNameWriter.writeName(jsonWriter, 359);
            Class<String> valueClass = String.class;
            String value = configEntry.scope;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed so the reader moves past it, and the result is a null entry.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the input leave the field values a newly constructed ConfigEntry
        // starts with.
        ConfigEntry entry = new ConfigEntry();
        ConfigEntryTypeAdapter configEntryTypeAdapter = this;
        com.google.gson.Gson gson = configEntryTypeAdapter.gson;
        FieldNameReader fieldNameReader = configEntryTypeAdapter.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name becomes an int id, and any id other than the three handled here falls
            // through to skipValue, so unknown properties are ignored instead of failing.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // Peeking first lets an explicit JSON null be consumed with nextNull and stored as a
            // null field instead of being handed to the String adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 306) {
                if (fieldId != 684) {
                    if (fieldId != 880) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        entry.scope = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        entry.scope = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    entry.value = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    entry.value = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // If the same property appears twice, the later value overwrites the earlier one.
                entry.key = gson.getAdapter(String.class).read(jsonReader);
            } else {
                entry.key = null;
                jsonReader.nextNull();
            }
        }
        // endObject expects every property to be consumed, and the loop does this by reading,
        // nulling or skipping each value.
        jsonReader.endObject();
        return entry;
    }
}
