/*
 * Gson adapter for SecurityFirmResponse. Writing emits an object with the data field under the
 * name registered at index 272, followed by the response's base fields. Reading turns each key
 * into an int through the selector. Index 25 is the data field; every other index goes to
 * readBaseField.
 */
package o;

import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class SecurityFirmResponseTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {
    private com.google.gson.Gson gson;
    private JsonKeyIndex selector;
    private JsonKeyNames typeRegistry;

    public SecurityFirmResponseTypeAdapter(com.google.gson.Gson gson, JsonKeyIndex selector, JsonKeyNames typeRegistry) {
        this.gson = gson;
        this.selector = selector;
        this.typeRegistry = typeRegistry;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            // A null response is written as JSON null, not as an empty object.
            out.nullValue();
            return;
        }
        SecurityFirmResponse response = (SecurityFirmResponse) value;
        com.google.gson.Gson gson = this.gson;
        JsonKeyNames typeRegistry = this.typeRegistry;
        out.beginObject();
        typeRegistry.writeName(out, 272);
        // The adapter is picked from the declared Data class and the runtime value.
        AdapterLookup.adapterFor(gson, SecurityFirmResponse.Data.class, response.data).write(out, response.data);
        response.writeBaseFields(gson, out, typeRegistry);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SecurityFirmResponse instance = new SecurityFirmResponse();
        com.google.gson.Gson gson = this.gson;
        JsonKeyIndex selector = this.selector;
        in.beginObject();
        while (in.hasNext()) {
            int key = selector.nextKey(in);
            // Checked before branching, so an explicit null for data can be told apart from a
            // value.
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (key != 25) {
                // Every index other than 25 is left to the response's own base-field reader.
                instance.readBaseField(gson, in, key);
            } else if (hasValue) {
                instance.data = (SecurityFirmResponse.Data) gson.getAdapter(SecurityFirmResponse.Data.class).read(in);
            } else {
                instance.data = null;
                // Consumes the null token so the reader moves to the next key.
                in.nextNull();
            }
        }
        in.endObject();
        return instance;
    }
}
