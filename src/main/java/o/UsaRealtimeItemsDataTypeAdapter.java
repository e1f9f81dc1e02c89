/*
 * Converts UsaRealtimeItemsResponse.Data to and from a JSON object: a long cursor and two lists of
 * realtime items, expired and using. Both lists are handled through UsaRealtimeItemListTypeToken.
 * write always emits cursor first, under name index 642, and then the two lists. read dispatches
 * each key through the FieldNameReader, using 474 for cursor, 573 for using and 989 for expired,
 * and skips any other key. Because cursor is a primitive long it cannot be set to null, while the
 * list fields can.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class UsaRealtimeItemsDataTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public UsaRealtimeItemsDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UsaRealtimeItemsResponse.Data data = (UsaRealtimeItemsResponse.Data) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.writeFieldName(jsonWriter, 642);
        // Long.TYPE selects the adapter for the primitive long; cursor has no guard and is written
        // even when it holds 0.
        RuntimeAdapters.forClass(gson, Long.TYPE, data.cursor).write(jsonWriter, data.cursor);
        if (!(obj == data.expired)) {
            fieldWriter.writeFieldName(jsonWriter, 253);
            RuntimeAdapters.forTypeToken(gson, new UsaRealtimeItemListTypeToken(), data.expired).write(jsonWriter, data.expired);
        }
        if (!(obj == data.using)) {
            fieldWriter.writeFieldName(jsonWriter, 914);
            RuntimeAdapters.forTypeToken(gson, new UsaRealtimeItemListTypeToken(), data.using).write(jsonWriter, data.using);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UsaRealtimeItemsResponse.Data data = new UsaRealtimeItemsResponse.Data();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 474) {
                if (fieldIndex != 573) {
                    if (fieldIndex != 989) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        // expired and using are read with the same token type, so both lists hold
                        // the same element type.
                        data.expired = (List) gson.getAdapter(new UsaRealtimeItemListTypeToken()).read(jsonReader);
                    } else {
                        data.expired = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    data.using = (List) gson.getAdapter(new UsaRealtimeItemListTypeToken()).read(jsonReader);
                } else {
                    data.using = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // The Long that Gson returns is unboxed into the primitive field; for example, a
                // JSON value of 15 stores 15L in cursor.
                data.cursor = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
            } else {
                // a null cursor leaves the current value in place
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }
}
