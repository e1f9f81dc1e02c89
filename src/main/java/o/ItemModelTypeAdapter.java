/*
 * Gson adapter that converts ItemModel to and from a JSON object, with field names written and
 * read as numbers through FieldNameWriter and FieldNameReader. write emits title, then child, then
 * subtitle; read accepts fields in any order, fills the matching ItemModel field and skips the
 * rest.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ItemModelTypeAdapter extends TypeAdapterBase implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public ItemModelTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ItemModel item = (ItemModel) obj;
        Gson localGson = this.gson;
        FieldNameWriter localFieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // The field name comes from FieldNameWriter by number; AdapterLookup picks the value
        // adapter from the declared type and the runtime value.
        localFieldNameWriter.writeFieldName(jsonWriter, 334);
        AdapterLookup.adapterFor(localGson, String.class, item.title).write(jsonWriter, item.title);
        // The child is left out only when it is the item itself; a null child still passes this
        // check.
        if (item != item.child) {
            localFieldNameWriter.writeFieldName(jsonWriter, 615);
            AdapterLookup.adapterFor(localGson, ChildItem.class, item.child).write(jsonWriter, item.child);
        }
        localFieldNameWriter.writeFieldName(jsonWriter, 164);
        AdapterLookup.adapterFor(localGson, String.class, item.subtitle).write(jsonWriter, item.subtitle);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null ItemModel rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ItemModel item = new ItemModel();
        Gson localGson = this.gson;
        FieldNameReader localFieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = localFieldNameReader.readFieldIndex(jsonReader);
            // Peeking before the switch lets a known field be set to null when the JSON holds
            // null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 614:
                    if (hasValue) {
                        item.child = (ChildItem) localGson.getAdapter(ChildItem.class).read(jsonReader);
                        // continue skips the nextNull below, because the adapter has already
                        // consumed the value.
                        continue;
                    }
                    item.child = null;
                    break;
                case 141:
                    if (hasValue) {
                        item.title = (String) localGson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    item.title = null;
                    break;
                case 233:
                    if (hasValue) {
                        item.subtitle = (String) localGson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    item.subtitle = null;
                    break;
                default:
                    // Fields outside the three known numbers are skipped whole, nested values
                    // included.
                    jsonReader.skipValue();
                    continue;
            }
            // Consume the explicit JSON null of a known field.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return item;
    }
}
