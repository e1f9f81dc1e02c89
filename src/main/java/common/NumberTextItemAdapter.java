/*
 * Converts NumberTextItem to and from a JSON object holding an integer number and a string text,
 * via Gson's streaming reader and writer. Names are written by index through FieldNameWriter and
 * resolved to indices by FieldNameReader when reading. A null item becomes JSON null, and JSON
 * null reads back as null.
 */
package common;

import o.RuntimeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

/**
 * Streaming adapter for {@link NumberTextItem}; field names are written and read by their
 * index in the shared name table.
 */
public final class NumberTextItemAdapter extends BaseTypeAdapter implements StreamAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldResolver;
    private FieldNameWriter nameWriter;

    public NumberTextItemAdapter(com.google.gson.Gson gson, FieldNameReader fieldResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldResolver = fieldResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NumberTextItem item = (NumberTextItem) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Both fields are written every time regardless of their values, number under index 407
        // and then text under 738.
        nameWriter.writeName(jsonWriter, 407);
        Class<Integer> intType = Integer.TYPE;
        // The int is boxed so it can be passed to the runtime adapter lookup for Integer.TYPE.
        Integer number = Integer.valueOf(item.number);
        RuntimeAdapters.forClass(gson, intType, number).write(jsonWriter, number);
        nameWriter.writeName(jsonWriter, 738);
        Class<String> stringType = String.class;
        String text = item.text;
        RuntimeAdapters.forClass(gson, stringType, text).write(jsonWriter, text);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NumberTextItem item = new NumberTextItem();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldResolver = this.fieldResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = fieldResolver.nextFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                // On reading, index 69 selects text and 490 selects number; other indices are
                // skipped.
                case 69:
                    if (hasValue) {
                        item.text = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    item.text = null;
                    break;
                case 490:
                    if (hasValue) {
                        item.number = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    // An explicit null for number only consumes the token and leaves the field as
                    // the new item had it, unlike text, which is set to null.
                    break;
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // A known field holding an explicit null still has to be consumed.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        // Missing keys leave their fields at the values a new NumberTextItem holds.
        return item;
    }
}
