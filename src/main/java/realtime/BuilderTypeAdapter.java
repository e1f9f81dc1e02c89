/*
 * Gson type adapter for SubscriptionExpirationTimeMillis.Builder. write emits a JSON null for a
 * null value and otherwise an empty JSON object. read returns null for a JSON null and otherwise
 * creates a new Builder that parses the stream with the field reader given at construction.
 */
package realtime;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedTypeAdapter;
import o.JsonFieldReader;
import o.JsonFieldWriter;

public final class BuilderTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldReader element;
    private JsonFieldWriter type;

    public BuilderTypeAdapter(Gson gson, JsonFieldReader element, JsonFieldWriter type) {
        this.gson = gson;
        this.element = element;
        this.type = type;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        if (o == null) {
            out.nullValue();
            return;
        }
        SubscriptionExpirationTimeMillis.Builder value = (SubscriptionExpirationTimeMillis.Builder) o;
        out.beginObject();
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consuming the null token leaves the reader at the next value before null is
            // returned.
            in.skipValue();
            return null;
        }
        SubscriptionExpirationTimeMillis.Builder instance = new SubscriptionExpirationTimeMillis.Builder();
        instance.parse(in, this.element);
        return instance;
    }
}
