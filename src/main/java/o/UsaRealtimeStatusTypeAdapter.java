/*
 * Gson adapter that reads and writes UsaRealtimeStatusResponse.Data with three Boolean fields:
 * applied, experienced and hasItem. Field names are not compared as strings: write emits each name
 * through FieldNameWriter by numeric id, and read turns each incoming name into an id through
 * FieldIdReader. A null object is written as JSON null, and a JSON null value reads back as a null
 * object. Fields that are absent or null in the input stay unset on the new Data.
 */
package o;

import com.torlavia.stockplus.core.model.usa.UsaRealtimeStatusResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsaRealtimeStatusTypeAdapter extends BaseJsonAdapter implements JsonAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public UsaRealtimeStatusTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null obj produces a JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UsaRealtimeStatusResponse.Data data = (UsaRealtimeStatusResponse.Data) obj;
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter2 = this.fieldNameWriter;
        jsonWriter.beginObject();
        // All three fields are always written in this fixed order, each value going through the
        // adapter that AdapterProvider returns.
        fieldNameWriter2.writeFieldName(jsonWriter, 307);
        Boolean bool = data.applied;
        AdapterProvider.getAdapter(gson2, Boolean.TYPE, bool).write(jsonWriter, bool);
        fieldNameWriter2.writeFieldName(jsonWriter, 549);
        Boolean bool2 = data.experienced;
        AdapterProvider.getAdapter(gson2, Boolean.TYPE, bool2).write(jsonWriter, bool2);
        fieldNameWriter2.writeFieldName(jsonWriter, 856);
        Boolean bool3 = data.hasItem;
        AdapterProvider.getAdapter(gson2, Boolean.TYPE, bool3).write(jsonWriter, bool3);
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UsaRealtimeStatusResponse.Data data = new UsaRealtimeStatusResponse.Data();
        Gson gson2 = this.gson;
        FieldIdReader fieldIdReader2 = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed here, so the value is what peek checks next.
            int readFieldId = fieldIdReader2.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Each recognised id fills one field; a recognised field with a non-null value
            // continues the loop immediately.
            if (readFieldId != 150) {
                if (readFieldId != 211) {
                    if (readFieldId != 256) {
                        // Unknown ids have their value skipped, so unexpected fields are tolerated
                        // rather than failing the read.
                        jsonReader.skipValue();
                        continue;
                    } else if (z) {
                        data.hasItem = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                } else if (z) {
                    data.experienced = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                    continue;
                }
            } else if (z) {
                data.applied = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                continue;
            }
            // A known field holding JSON null: consume it and leave the field unset.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return data;
    }
}
