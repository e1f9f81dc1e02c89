/*
 * Converts PassiveExpiringMap.Data to and from JSON for Gson, mapping a JSON null to a null result
 * and a null object to JSON null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class IntList extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldReader element;
    private AdapterFieldNameWriter typeToken;

    public IntList(com.google.gson.Gson gson, FieldReader element, AdapterFieldNameWriter typeToken) {
        this.gson = gson;
        this.element = element;
        this.typeToken = typeToken;
    }

    /**
     * A null value is written as JSON null and returns early, so no object is opened for it.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PassiveExpiringMap.Data data = (PassiveExpiringMap.Data) obj;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    /**
     * The NULL token is consumed with skipValue before returning null, so the reader is positioned
     * after it; otherwise fields are read through PassiveExpiringMap.Data.readFields with the
     * stored FieldReader.
     */
    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PassiveExpiringMap.Data data = new PassiveExpiringMap.Data();
        PassiveExpiringMap.Data.readFields(jsonReader, this.element);
        return data;
    }
}
