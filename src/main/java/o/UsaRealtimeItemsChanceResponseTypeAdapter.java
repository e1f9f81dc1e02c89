/*
 * Maps UsaRealtimeItemsChanceResponse to and from a JSON object. The data member is written under
 * name index 272, using an adapter that RuntimeAdapters chooses from
 * UsaRealtimeItemsChanceResponse.Data and the value. It is read back when the key index is 25. All
 * other members go through writeBaseFields and readBaseField on the response itself. Both base
 * calls run between beginObject and endObject, so the base keys share one JSON object with data.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsChanceResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsaRealtimeItemsChanceResponseTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public UsaRealtimeItemsChanceResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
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
        // The cast means an object of the wrong type fails with ClassCastException before
        // beginObject is written.
        UsaRealtimeItemsChanceResponse usaRealtimeItemsChanceResponse = (UsaRealtimeItemsChanceResponse) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.writeFieldName(jsonWriter, 272);
        RuntimeAdapters.forClass(gson, UsaRealtimeItemsChanceResponse.Data.class, usaRealtimeItemsChanceResponse.data).write(jsonWriter, usaRealtimeItemsChanceResponse.data);
        usaRealtimeItemsChanceResponse.writeBaseFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UsaRealtimeItemsChanceResponse usaRealtimeItemsChanceResponse = new UsaRealtimeItemsChanceResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(jsonReader);
            // hasValue is computed for every key but is used only in the data branch; other
            // indices go to readBaseField unchanged.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 25) {
                // fields not declared here are handed to the response's own reader
                usaRealtimeItemsChanceResponse.readBaseField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // The reader uses gson.getAdapter for the same Data class the writer resolves, so
                // read and write agree on the nested format.
                usaRealtimeItemsChanceResponse.data = (UsaRealtimeItemsChanceResponse.Data) gson.getAdapter(UsaRealtimeItemsChanceResponse.Data.class).read(jsonReader);
            } else {
                usaRealtimeItemsChanceResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return usaRealtimeItemsChanceResponse;
    }
}
