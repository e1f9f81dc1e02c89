/*
 * Converts DataItem objects to and from JSON with Gson, covering six fields: type, title, values,
 * enabled, detail and count. When writing, FieldNameWriter emits each property name from an
 * integer code. When reading, FieldIndexer turns each incoming name into an integer code that
 * selects the field. Each value is handled by an adapter obtained from Gson for its type, and the
 * string list goes through StringListTypeToken.
 */
package realtime;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.FieldIndexer;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.GeneratedTypeAdapter;

public final class DataItemTypeAdapter extends GeneratedTypeAdapter implements GeneratedAdapter {
    private final Gson gson;
    private final FieldIndexer fieldIndexer;
    private final FieldNameWriter nameWriter;

    public DataItemTypeAdapter(Gson gson, FieldIndexer reflectiveTypeAdapterFactory, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = reflectiveTypeAdapterFactory;
        this.nameWriter = nameWriter;
    }

    @Override // realtime.GeneratedTypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null item becomes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        DataItem item = (DataItem) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // type, enabled and count have no guard, so their names and values appear in every object
        // written; title, values and detail are each preceded by a check before their name is
        // written.
        nameWriter.writeName(jsonWriter, 47);
        Integer num = item.type;
        AdapterLookup.adapterFor(gson, Integer.TYPE, num).write(jsonWriter, num);
        if ((Object) item != item.title) {
            nameWriter.writeName(jsonWriter, 373);
            String str = item.title;
            AdapterLookup.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) item != item.values) {
            nameWriter.writeName(jsonWriter, 532);
            // A fresh StringListTypeToken carries the generic list type, so Gson can pick an
            // element-aware adapter for the ArrayList.
            StringListTypeToken stringListType = new StringListTypeToken();
            ArrayList<String> arrayList = item.values;
            AdapterLookup.adapterForToken(gson, stringListType, arrayList).write(jsonWriter, arrayList);
        }
        nameWriter.writeName(jsonWriter, 146);
        Boolean bool = item.enabled;
        AdapterLookup.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);
        if ((Object) item != item.detail) {
            nameWriter.writeName(jsonWriter, 297);
            ItemDetail detail = item.detail;
            AdapterLookup.adapterFor(gson, ItemDetail.class, detail).write(jsonWriter, detail);
        }
        nameWriter.writeName(jsonWriter, 407);
        Integer num2 = item.count;
        AdapterLookup.adapterFor(gson, Integer.TYPE, num2).write(jsonWriter, num2);
        jsonWriter.endObject();
    }

    @Override // realtime.GeneratedTypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A JSON null in place of the object is consumed and yields null instead of a DataItem.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a default DataItem, so fields absent from the JSON keep their initial
        // values.
        DataItem item = new DataItem();
        Gson gson = this.gson;
        FieldIndexer reflectiveTypeAdapterFactory = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The indexer reads the next property name and maps it to an integer code; the nested
            // checks below dispatch on that code.
            int fieldIndex = reflectiveTypeAdapterFactory.nextFieldIndex(jsonReader);
            // Peeking before reading lets each branch consume an explicit null with nextNull
            // instead of handing it to a value adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (fieldIndex != 152) {
                if (fieldIndex != 337) {
                    if (fieldIndex != 490) {
                        if (fieldIndex != 494) {
                            if (fieldIndex != 544) {
                                if (fieldIndex != 905) {
                                    // Unrecognised codes have their values skipped, so extra JSON
                                    // properties are ignored.
                                    jsonReader.skipValue();
                                } else if (hasValue) {
                                    item.enabled = gson.getAdapter(Boolean.class).read(jsonReader);
                                } else {
                                    // A null for enabled, type or count is consumed and the field
                                    // keeps its current value, whereas a null for title, values or
                                    // detail sets that field to null.
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                // The boxed Integer is unwrapped with intValue before being
                                // stored.
                                item.type = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                            } else {
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            item.values = gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        } else {
                            item.values = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        item.count = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    item.title = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    item.title = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                item.detail = gson.getAdapter(ItemDetail.class).read(jsonReader);
            } else {
                item.detail = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every property value consumed, which the skipValue and nextNull branches
        // ensure.
        jsonReader.endObject();
        return item;
    }
}
