/*
 * Converts PayloadModels.Group.EmptyPayload to and from JSON with Gson's streaming API. On write,
 * a null becomes JSON null and any payload becomes an empty object, because no fields are emitted.
 * On read, a JSON null is consumed and yields null, while an object leads to a new payload
 * instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EmptyPayloadTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameEncoder fieldNameEncoder;
    private FieldNameDecoder fieldNameDecoder;

    public EmptyPayloadTypeAdapter(Gson gson, FieldNameDecoder fieldNameDecoder, FieldNameEncoder fieldNameEncoder) {
        this.gson = gson;
        this.fieldNameDecoder = fieldNameDecoder;
        this.fieldNameEncoder = fieldNameEncoder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        PayloadModels.Group.EmptyPayload emptyPayload = (PayloadModels.Group.EmptyPayload) object;
        // Opening and closing at once gives {} for every non-null payload.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // peek does not consume the token, so skipValue is needed to move past the null before
        // returning.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayloadModels.Group.EmptyPayload emptyPayload = new PayloadModels.Group.EmptyPayload();
        ((PayloadModels.Group.EmptyPayload) null).readFields(jsonReader, this.fieldNameDecoder);
        return emptyPayload;
    }
}
