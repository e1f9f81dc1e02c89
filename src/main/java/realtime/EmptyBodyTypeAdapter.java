/*
 * Gson adapter for ApiModels.EmptyBody, a payload with no fields. When writing, a null value
 * becomes JSON null and any other value becomes an empty object. When reading, a JSON null becomes
 * Java null and anything else becomes a fresh EmptyBody.
 */
package realtime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedTypeAdapter;

public final class EmptyBodyTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonReadContext element;
    private AdapterTypeInfo typeToken;

    public EmptyBodyTypeAdapter(com.google.gson.Gson gson, JsonReadContext element, AdapterTypeInfo typeToken) {
        this.gson = gson;
        this.element = element;
        this.typeToken = typeToken;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        ApiModels.EmptyBody unifiedNgramViewBuilder = (ApiModels.EmptyBody) value;
        // No fields are written between begin and end, so every non-null value serialises as {}.
        out.beginObject();

        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader is positioned after it when control
            // returns to the caller.
            in.skipValue();
            return null;
        }

        ApiModels.EmptyBody ngramViewBuilder = new ApiModels.EmptyBody();
        ((ApiModels.EmptyBody) null).readFields(in, this.element);
        return ngramViewBuilder;
    }
}
