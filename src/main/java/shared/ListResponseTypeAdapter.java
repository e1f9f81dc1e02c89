/*
 * Streams a ListResponse to and from JSON by hand, mapping its four fields (names, items, detail
 * and number) to numbered property names. Output goes through a FieldNameWriter and input through
 * a FieldNameReader. Each field's value is delegated to an adapter from the shared Gson, and the
 * two list fields use type tokens so that their element types are kept. A null response is written
 * as JSON null, and a JSON null reads back as a null response.
 */
package shared;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.StreamingAdapter;
import o.StringListType;

public final class ListResponseTypeAdapter extends BaseTypeAdapter implements StreamingAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameIndex;
    private FieldNameWriter fieldNameWriter;
    public ListResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameIndex = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ListResponse response = (ListResponse) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (response != response.names) {
            // Keys are written as index numbers through fieldNameWriter. These write indices are
            // not the numbers the reader switches on, so adding or renaming a field means changing
            // both methods.
            fieldNameWriter.writeName(jsonWriter, 714);
            // Passed where a Class or a TypeToken is expected, so it carries the full List<String>
            // type for adapter lookup instead of a raw List.
            StringListType stringListType = new StringListType();
            java.util.List<String> names = response.names;
            GsonAdapters.adapterFor(gson, stringListType, names).write(jsonWriter, names);
        }
        if (response != response.items) {
            fieldNameWriter.writeName(jsonWriter, 557);
            ItemListType itemListType = new ItemListType();
            ArrayList<ListResponse.Item> items = response.items;
            GsonAdapters.adapterFor(gson, itemListType, items).write(jsonWriter, items);
        }
        if (response != response.detail) {
            fieldNameWriter.writeName(jsonWriter, 112);
            Class<DetailInfo> detailType = DetailInfo.class;
            DetailInfo detail = response.detail;
            GsonAdapters.adapterFor(gson, detailType, detail).write(jsonWriter, detail);
        }
        Integer num = response.number;
        // No condition surrounds this key, so number is written on every call even when it is
        // null; how the null is emitted depends on the adapter returned.
        fieldNameWriter.writeName(jsonWriter, 44);
        Class<Integer> numberType = Integer.class;
        Integer num2 = response.number;
        GsonAdapters.adapterFor(gson, numberType, num2).write(jsonWriter, num2);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields whose keys are absent from the input keep the values the ListResponse constructor
        // gave them.
        ListResponse response = new ListResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameIndex;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any index other than the four cases below falls to default, and its value is
            // skipped. Unexpected properties therefore do not fail the read.
            int fieldIndex = fieldNameReader.readIndex(reader);
            // Peeked once before the switch so that each case either hands a value to an adapter
            // or consumes the null itself. With a duplicate key, a later null overwrites an
            // earlier value.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 189:
                    if (notNull) {
                        response.names = (java.util.List) gson.getAdapter(new StringListType()).read(reader);
                        break;
                    } else {
                        response.names = null;
                        reader.nextNull();
                        break;
                    }
                case 213:
                    if (notNull) {
                        response.number = (Integer) gson.getAdapter(Integer.class).read(reader);
                        break;
                    } else {
                        response.number = null;
                        reader.nextNull();
                        break;
                    }
                case 259:
                    if (notNull) {
                        // Cast to ArrayList because the field has that type; an adapter returning
                        // another List implementation would throw ClassCastException here.
                        response.items = (ArrayList) gson.getAdapter(new ItemListType()).read(reader);
                        break;
                    } else {
                        response.items = null;
                        reader.nextNull();
                        break;
                    }
                case 656:
                    if (notNull) {
                        response.detail = (DetailInfo) gson.getAdapter(DetailInfo.class).read(reader);
                        break;
                    } else {
                        response.detail = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return response;
    }

}
