/*
 * Converts SecurityFirmsServiceId.Data to and from JSON using Gson's streaming API. Writing
 * produces an object that holds the serviceIds map under a key written by the ReflectiveHelper.
 * Reading asks the FieldIndexer for a numeric index for each key, fills serviceIds for one index
 * and skips every other key. In both directions the map itself is handled by a Gson adapter
 * obtained from a MapTypeKey.
 */
package o;

import com.torlavia.stockplus.model.response.SecurityFirmsServiceId;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class DataTypeAdapterForSecurityFirms extends BaseTypeAdapter implements TypeAdapterFactory {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private ReflectiveHelper helper;

    public DataTypeAdapterForSecurityFirms(com.google.gson.Gson gson, FieldIndexer fieldIndexer, ReflectiveHelper reflectiveHelper) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.helper = reflectiveHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SecurityFirmsServiceId.Data data = (SecurityFirmsServiceId.Data) obj;
        com.google.gson.Gson gson = this.gson;
        ReflectiveHelper reflectiveHelper = this.helper;
        jsonWriter.beginObject();
        if (data != data.serviceIds) {
            reflectiveHelper.writeTag(jsonWriter, 516);
            MapTypeKey mapTypeKey = new MapTypeKey();
            Map<String, SecurityFirmsServiceId.ServiceId> map = data.serviceIds;
            MapAdapters.adapterFor(gson, mapTypeKey, map).write(jsonWriter, map);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null gives a null Data, and the token is consumed so that the reader moves past
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SecurityFirmsServiceId.Data data = new SecurityFirmsServiceId.Data();
        com.google.gson.Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldIndex = fieldIndexer.readFieldIndex(jsonReader);
            // Null is checked before branching, because the map adapter is used only for a
            // non-null value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readFieldIndex != 925) {
                jsonReader.skipValue();
            } else if (notNull) {
                data.serviceIds = (Map) gson.getAdapter(new MapTypeKey()).read(jsonReader);
            } else {
                // An explicit JSON null clears the map and consumes the null token so that the
                // loop can continue with the next key.
                data.serviceIds = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }
}
