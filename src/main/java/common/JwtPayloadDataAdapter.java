/*
 * Serializes and parses JwtPayload.Data as a JSON object with two string-list fields, delayed and
 * realtime, using Gson's streaming API. Field names are not written as text here but through the
 * shared FieldNameWriter by numeric index. On reading, the FieldNameReader turns each name into an
 * index that picks the field. A null object maps to JSON null in both directions, and each list is
 * handled by the adapter Gson supplies for its list type.
 */
package common;

import o.RuntimeAdapters;
import com.torlavia.stockplus.core.model.realtime.JwtPayload;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

/**
 * Streaming adapter for {@link JwtPayload.Data}; field names are written and read by their
 * index in the shared name table.
 */
public final class JwtPayloadDataAdapter extends BaseTypeAdapter implements StreamAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldResolver;
    private FieldNameWriter nameWriter;

    public JwtPayloadDataAdapter(com.google.gson.Gson gson, FieldNameReader fieldResolver, FieldNameWriter nameWriter) {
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
        JwtPayload.Data data = (JwtPayload.Data) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (data != (Object) data.delayed) {
            // The delayed list is emitted under name index 496, using the adapter chosen for the
            // list's runtime type.
            nameWriter.writeName(jsonWriter, 496);
            DelayedListType delayedType = new DelayedListType();
            List<String> list = data.delayed;
            RuntimeAdapters.forType(gson, delayedType, list).write(jsonWriter, list);
        }
        if (data != (Object) data.realtime) {
            nameWriter.writeName(jsonWriter, 193);
            RealtimeListType realtimeType = new RealtimeListType();
            List<String> list2 = data.realtime;
            RuntimeAdapters.forType(gson, realtimeType, list2).write(jsonWriter, list2);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JwtPayload.Data data = new JwtPayload.Data();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldResolver = this.fieldResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Indices here come from the reader's table: 488 selects delayed and 813 selects
            // realtime, and any other index falls to the default case.
            int index = fieldResolver.nextFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 488:
                    if (hasValue) {
                        data.delayed = (List) gson.getAdapter(new DelayedListType()).read(jsonReader);
                        // continue skips the nextNull below, because the adapter has already
                        // consumed the value.
                        continue;
                    }
                    data.delayed = null;
                    break;
                case 813:
                    if (hasValue) {
                        data.realtime = (List) gson.getAdapter(new RealtimeListType()).read(jsonReader);
                        continue;
                    }
                    data.realtime = null;
                    break;
                default:
                    // Fields whose index matches neither case are skipped whole, so extra keys in
                    // the input do not stop parsing.
                    jsonReader.skipValue();
                    continue;
            }
            // A known field holding an explicit null still has to be consumed.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        // Fields absent from the input keep whatever the new Data object starts with.
        return data;
    }
}
