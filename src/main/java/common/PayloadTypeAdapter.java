/*
 * Converts response payloads to and from JSON through Gson's streaming reader and writer. Reading
 * creates an empty payload and lets it parse its own fields from the reader, using the stored
 * helper.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.JsonBindable;

public final class PayloadTypeAdapter extends BaseTypeAdapter implements JsonBindable {
    private Gson gson;
    private ReadHelper helper;
    private TypeInfo type;

    public PayloadTypeAdapter(Gson gson, ReadHelper readHelper, TypeInfo typeInfo) {
        this.gson = gson;
        this.helper = readHelper;
        this.type = typeInfo;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as JSON null rather than as an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ResponseModels.Payload payload = (ResponseModels.Payload) value;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and it maps to a
        // null payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseModels.Payload payload = new ResponseModels.Payload();
        payload.readFields(jsonReader, this.helper);
        return payload;
    }
}
