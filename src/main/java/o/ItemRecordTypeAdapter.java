/*
 * Converts ItemRecord to and from a JSON object covering parent, nested, label and title. write
 * resolves a per-field adapter through AdapterResolver for each value. read walks the object's
 * keys, turns each into an index through nameReader and hands the value to Gson's adapter for
 * ItemCollection or String. The gson instance and both name helpers come from the constructor and
 * are shared by both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and matched as numeric indices.
public final class ItemRecordTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ItemRecordTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null record becomes a JSON null instead of an object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        ItemRecord itemRecord = (ItemRecord) object;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter2 = this.nameWriter;
        jsonWriter.beginObject();
        // A field is written unless it refers to the record itself; a null field passes this test,
        // so it is written too.
        if ((Object) itemRecord != itemRecord.parent) {
            // Write indices are 69 parent, 337 nested, 57 label and 803 title.
            nameWriter2.writeFieldName(jsonWriter, 69);
            ItemCollection parent = itemRecord.parent;
            AdapterResolver.resolve(gson, ItemCollection.class, parent).write(jsonWriter, parent);
        }
        if ((Object) itemRecord != itemRecord.nested) {
            nameWriter2.writeFieldName(jsonWriter, 337);
            ItemCollection nested = itemRecord.nested;
            AdapterResolver.resolve(gson, ItemCollection.class, nested).write(jsonWriter, nested);
        }
        if ((Object) itemRecord != itemRecord.label) {
            nameWriter2.writeFieldName(jsonWriter, 57);
            String str = itemRecord.label;
            AdapterResolver.resolve(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) itemRecord != itemRecord.title) {
            nameWriter2.writeFieldName(jsonWriter, 803);
            String str2 = itemRecord.title;
            AdapterResolver.resolve(gson, String.class, str2).write(jsonWriter, str2);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        com.google.gson.stream.JsonReader jsonReader2 = jsonReader;
        int present;
        // A JSON null is consumed and yields a null record, so the reader stays positioned after
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Keys absent from the JSON leave the fields at whatever ItemRecord's constructor sets.
        ItemRecord itemRecord = new ItemRecord();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader2 = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader2.readFieldIndex(jsonReader2);
            // The null check is taken before dispatch so an explicit null can be consumed with
            // nextNull instead of going through the adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                present = 1;
            } else {
                present = 0;
            }
            // Read indices are 476 title, 632 label, 679 parent and 952 nested; for a repeated key
            // the last value wins.
            if (fieldIndex != 476) {
                if (fieldIndex != 632) {
                    if (fieldIndex != 679) {
                        if (fieldIndex != 952) {
                            // Any other index is skipped, so unknown keys are dropped without
                            // failing.
                            jsonReader.skipValue();
                        } else if (present != 0) {
                            itemRecord.nested = (ItemCollection) gson.getAdapter(ItemCollection.class).read(jsonReader2);
                        } else {
                            itemRecord.nested = null;
                            // nextNull must still consume the token, or the next readFieldIndex
                            // would land on a value instead of a name.
                            jsonReader.nextNull();
                        }
                    } else if (present != 0) {
                        itemRecord.parent = (ItemCollection) gson.getAdapter(ItemCollection.class).read(jsonReader2);
                    } else {
                        itemRecord.parent = null;
                        jsonReader.nextNull();
                    }
                } else if (present != 0) {
                    itemRecord.label = (String) gson.getAdapter(String.class).read(jsonReader2);
                } else {
                    itemRecord.label = null;
                    jsonReader.nextNull();
                }
            } else if (present != 0) {
                itemRecord.title = (String) gson.getAdapter(String.class).read(jsonReader2);
            } else {
                itemRecord.title = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return itemRecord;
    }
}
