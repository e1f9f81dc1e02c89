/*
 * Gson adapter that turns a UsaRealtimeItemsChanceResponse.Data, made of an int capacity and a
 * chance value, into a JSON object and back. Write emits both fields unconditionally, each named
 * through an id passed to the injected FieldNameWriter. Read walks the object, resolves each name
 * to an id with the FieldNameReader and decodes known fields with Gson's boxed adapters. JSON
 * nulls leave the defaults in place.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsChanceResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsaRealtimeItemsChanceDataAdapter extends BaseTypeAdapter implements GeneratedAdapter {
        private Gson gson;
        private FieldNameReader fieldNames;
        private FieldNameWriter nameWriter;

        public UsaRealtimeItemsChanceDataAdapter(Gson gson2, FieldNameReader fieldNameReader, FieldNameWriter nameWriter2) {
                this.gson = gson2;
                this.fieldNames = fieldNameReader;
                this.nameWriter = nameWriter2;
        }

        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
                // Null input yields a JSON null, so the caller need not treat it as a special
                // case.
                if (obj == null) {
                       jsonWriter.nullValue();
               } else {
                       UsaRealtimeItemsChanceResponse.Data data = (UsaRealtimeItemsChanceResponse.Data) obj;
                        Gson gson2 = this.gson;
                        FieldNameWriter nameWriter2 = this.nameWriter;
                        jsonWriter.beginObject();
                        nameWriter2.writeFieldName(jsonWriter, 851);
                        // capacity is a primitive, so it is always written with no null check, 0
                        // included.
                        AdapterLookup.adapterFor(gson2, int.class, data.capacity).write(jsonWriter, data.capacity);
                        nameWriter2.writeFieldName(jsonWriter, 136);
                        AdapterLookup.adapterFor(gson2, boolean.class, data.chance).write(jsonWriter, data.chance);
                        jsonWriter.endObject();
                }
        }

        public final Object read(JsonReader jsonReader) throws IOException {
                // A null token is skipped and returned as null before beginObject could fail on
                // it.
                if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        return null;
                }
                UsaRealtimeItemsChanceResponse.Data data = new UsaRealtimeItemsChanceResponse.Data();
                Gson gson2 = this.gson;
                FieldNameReader fieldNameReader = this.fieldNames;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                        int fieldId = fieldNameReader.readFieldId(jsonReader);
                        // For a null value, nextNull consumes it and the field is left unchanged;
                        // otherwise unboxing a null Integer into capacity would throw
                        // NullPointerException.
                        boolean z = jsonReader.peek() != JsonToken.NULL;
                        if (fieldId != 67) {
                                if (fieldId != 745) {
                                        // Unrecognized ids have their value skipped, so extra
                                        // fields are tolerated.
                                        jsonReader.skipValue();
                                } else if (z) {
                                        data.chance = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                                } else {
                                        jsonReader.nextNull();
                                }
                        } else if (z) {
                                // Decoded through Gson's Integer adapter and then unboxed; for
                                // example, JSON 12 sets capacity to 12.
                                data.capacity = ((Integer) gson2.getAdapter(Integer.class).read(jsonReader)).intValue();
                        } else {
                                jsonReader.nextNull();
                        }
                }
                jsonReader.endObject();
               // The new object is returned even if the JSON object was empty, in which case it
               // holds only constructor defaults.
               return data;
       }
}
