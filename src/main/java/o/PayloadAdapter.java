/*
 * Gson type adapter for JsonModels.Payload. write emits JSON null for a null value and an empty
 * object otherwise. read maps a JSON null to null; otherwise it returns a new Payload after the
 * static field helper has consumed the object from the reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PayloadAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private AdapterDelegate delegate;
    private AdapterTypeInfo typeToken;

    public PayloadAdapter(Gson gson, AdapterDelegate delegate, AdapterTypeInfo typeToken) {
        super();
        this.gson = gson;
        this.delegate = delegate;
        this.typeToken = typeToken;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        }
        else {
            // the cast only checks the value's type; an empty object is written
            JsonModels.Payload payload = ((JsonModels.Payload)value);
            writer.beginObject();
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader in step for whatever value comes next.
            reader.skipValue();
            return null;
        }

        JsonModels.Payload payload = new JsonModels.Payload();
        // Reading goes through the static helper with the stored delegate, which advances the
        // reader past the object.
        JsonModels.Payload.readFields(reader, this.delegate);
        return payload;
    }
}
