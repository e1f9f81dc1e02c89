/*
 * Reads and writes SessionResponse as a JSON object. Its data field is handled here with the
 * SessionResponse.Data adapter, and every other member goes through the response's writeBaseFields
 * and readBaseField. write opens the object, emits data under name index 272, lets the base fields
 * follow and then closes the object, so all of them end up in one JSON object. read creates an
 * empty SessionResponse and fills it key by key until the object ends.
 */
package o;

import com.torlavia.stockplus.model.response.SessionResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SessionResponseTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public SessionResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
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
        SessionResponse sessionResponse = (SessionResponse) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.writeFieldName(jsonWriter, 272);
        RuntimeAdapters.forClass(gson, SessionResponse.Data.class, sessionResponse.data).write(jsonWriter, sessionResponse.data);
        sessionResponse.writeBaseFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null at the top level returns null without creating a response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SessionResponse sessionResponse = new SessionResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Key index 25 selects data on read, while the write side names the same field with
            // 272.
            if (fieldIndex != 25) {
                // fields not declared here are handed to the response's own reader
                sessionResponse.readBaseField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                sessionResponse.data = (SessionResponse.Data) gson.getAdapter(SessionResponse.Data.class).read(jsonReader);
            } else {
                // If the data key appears twice, a later null overrides an earlier object.
                sessionResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return sessionResponse;
    }
}
