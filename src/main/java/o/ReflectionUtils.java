package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for PayloadTypes.Payload.
 */
public final class ReflectionUtils extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader propertySelector;
    private PossiblyInnerType nameWriter;

    public ReflectionUtils(com.google.gson.Gson gson, JsonNameReader propertySelector, PossiblyInnerType nameWriter) {
        this.gson = gson;
        this.propertySelector = propertySelector;
        this.nameWriter = nameWriter;
    }

    @Override // o.JsonTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PayloadTypes.Payload payload = (PayloadTypes.Payload) obj;
        // No payload fields are written, so every non-null payload becomes an empty JSON object.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override // o.JsonTypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null instead of a payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayloadTypes.Payload payload = new PayloadTypes.Payload();
        PayloadTypes.Payload nullPayload = null;
        nullPayload.readFields(jsonReader, this.propertySelector);
        return payload;
    }
}
