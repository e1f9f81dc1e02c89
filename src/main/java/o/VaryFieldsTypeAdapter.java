/*
 * Converts EntryGroup objects to and from JSON with Gson's streaming API. write emits first,
 * count, second and third, naming each through a FieldNameWriter id and getting value adapters
 * from AdapterLookup. read maps each incoming name to an id with FieldNameIndex and fills a new
 * EntryGroup, passing each GroupEntry and the count to adapters from the shared Gson. Null input
 * and a JSON null token both map to null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Property names are written and read through numeric ids
public final class VaryFieldsTypeAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameIndex fieldNameIndex;
    private FieldNameWriter nameWriter;

    public VaryFieldsTypeAdapter(com.google.gson.Gson gson, FieldNameIndex reflectiveTypeAdapterFactory, FieldNameWriter objectConstructor) {
        this.gson = gson;
        this.fieldNameIndex = reflectiveTypeAdapterFactory;
        this.nameWriter = objectConstructor;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EntryGroup items = (EntryGroup) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // An entry property is written only when the field does not refer to the group object
        // itself; count is always written.
        if ((Object) items != items.first) {
            nameWriter.writeName(jsonWriter, 297);
            AdapterLookup.forValue(gson, GroupEntry.class, items.first).write(jsonWriter, items.first);
        }
        nameWriter.writeName(jsonWriter, 407);
        // count is boxed with Integer.valueOf so it can be handed to the adapter looked up for
        // Integer.TYPE.
        AdapterLookup.forValue(gson, Integer.TYPE, Integer.valueOf(items.count)).write(jsonWriter, Integer.valueOf(items.count));
        if ((Object) items != items.second) {
            nameWriter.writeName(jsonWriter, 69);
            AdapterLookup.forValue(gson, GroupEntry.class, items.second).write(jsonWriter, items.second);
        }
        if ((Object) items != items.third) {
            nameWriter.writeName(jsonWriter, 337);
            AdapterLookup.forValue(gson, GroupEntry.class, items.third).write(jsonWriter, items.third);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EntryGroup items = new EntryGroup();
        com.google.gson.Gson gson = this.gson;
        FieldNameIndex fieldNamesIndex = this.fieldNameIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNamesIndex.readFieldId(jsonReader);
            // Peeked after the name is consumed, so hasValue describes this property's value; each
            // branch consumes exactly one value token to keep the reader in step.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 152) {
                if (fieldId != 490) {
                    if (fieldId != 679) {
                        if (fieldId != 952) {
                            // Unrecognised ids have their value skipped, so extra properties in
                            // the input are ignored.
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            items.third = (GroupEntry) gson.getAdapter(GroupEntry.class).read(jsonReader);
                        } else {
                            items.third = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        items.second = (GroupEntry) gson.getAdapter(GroupEntry.class).read(jsonReader);
                    } else {
                        items.second = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    items.count = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                } else {
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                items.first = (GroupEntry) gson.getAdapter(GroupEntry.class).read(jsonReader);
            } else {
                // Unlike count, a null entry explicitly clears the field.
                items.first = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return items;
    }
}
