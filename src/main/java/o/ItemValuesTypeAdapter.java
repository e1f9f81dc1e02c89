/*
 * Gson TypeAdapter that converts ItemValues to a JSON object and back, with property names
 * resolved through numeric ids instead of string literals. write always emits enabled, count and
 * index, and emits each string field behind its own check. read walks the object's entries, asks
 * nameAdapter for each name's id and dispatches on that id, filling a fresh ItemValues. Type
 * adapters for the values come from the shared Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class ItemValuesTypeAdapter extends TypeAdapter implements TypeAdapterContract {
    private Gson gson;
    /**
     * Turns an incoming property name into the numeric id that read dispatches on.
     */
    private FieldIdReader nameAdapter;
    /**
     * Writes the property name that a numeric id denotes, and is used only by write.
     */
    private FieldNameWriter fieldWriter;

    public ItemValuesTypeAdapter(Gson gson, FieldIdReader nameAdapter, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameAdapter = nameAdapter;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item becomes JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ItemValues itemValues = (ItemValues) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Numeric ids stand for the serialized field names.
        fieldWriter.writeFieldName(jsonWriter, 351);
        Boolean z = itemValues.enabled;
        // Each value's adapter is picked through TypeAdapterLookup from its declared type and its
        // current value.
        TypeAdapterLookup.adapterFor(gson, boolean.class, z).write(jsonWriter, z);
        if ((Object) itemValues != itemValues.title) {
            fieldWriter.writeFieldName(jsonWriter, 164);
            String str = itemValues.title;
            TypeAdapterLookup.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) itemValues != itemValues.subtitle) {
            fieldWriter.writeFieldName(jsonWriter, 292);
            String str2 = itemValues.subtitle;
            TypeAdapterLookup.adapterFor(gson, String.class, str2).write(jsonWriter, str2);
        }
        // count and index are written unconditionally, so every non-null output carries both keys.
        fieldWriter.writeFieldName(jsonWriter, 811);
        Integer i = itemValues.count;
        TypeAdapterLookup.adapterFor(gson, int.class, i).write(jsonWriter, i);
        fieldWriter.writeFieldName(jsonWriter, 597);
        Integer i2 = itemValues.index;
        TypeAdapterLookup.adapterFor(gson, int.class, i2).write(jsonWriter, i2);
        if ((Object) itemValues != itemValues.address2) {
            fieldWriter.writeFieldName(jsonWriter, 838);
            String str3 = itemValues.address2;
            TypeAdapterLookup.adapterFor(gson, String.class, str3).write(jsonWriter, str3);
        }
        if ((Object) itemValues != itemValues.address1) {
            fieldWriter.writeFieldName(jsonWriter, 846);
            String str4 = itemValues.address1;
            TypeAdapterLookup.adapterFor(gson, String.class, str4).write(jsonWriter, str4);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null item, and skipValue consumes that token so the reader stays in
        // step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever value ItemValues has after construction.
        ItemValues itemValues = new ItemValues();
        Gson gson = this.gson;
        FieldIdReader nameAdapter = this.nameAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = nameAdapter.readFieldId(jsonReader);
            // z records whether the value is non-null before the id dispatch reads or skips it.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId == 134) {
                if (z) {
                    itemValues.subtitle = gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                // A JSON null for a string field sets that field to null, and the nextNull call
                // below consumes the token.
                itemValues.subtitle = null;
            } else if (readFieldId == 147) {
                // For enabled, index and count, a JSON null leaves the field unchanged and falls
                // through to nextNull.
                if (z) {
                    itemValues.enabled = gson.getAdapter(Boolean.class).read(jsonReader);
                    continue;
                }
            } else if (readFieldId == 233) {
                if (z) {
                    itemValues.title = gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                itemValues.title = null;
            } else if (readFieldId == 527) {
                if (z) {
                    itemValues.address1 = gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                itemValues.address1 = null;
            } else if (readFieldId == 749) {
                if (z) {
                    itemValues.address2 = gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                itemValues.address2 = null;
            } else if (readFieldId == 918) {
                if (z) {
                    // intValue() is reached only for a non-null token, so the unboxed result comes
                    // from an actual number.
                    itemValues.index = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    continue;
                }
            } else if (readFieldId == 966) {
                if (z) {
                    itemValues.count = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    continue;
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included,
                // so extra fields do not stop parsing.
                jsonReader.skipValue();
                continue;
            }
            // Reached only for null values of known fields, and consumes that null so hasNext()
            // moves on to the next name.
            jsonReader.nextNull();
        }
        // endObject needs the loop to have consumed every entry, which each branch above ensures.
        jsonReader.endObject();
        return itemValues;
    }
}
