/*
 * Gson adapter for ModelHolder.Snapshot values. A null value is written as JSON null and any other
 * snapshot as an empty JSON object. On reading, a JSON null token is consumed and yields null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ModelHolderSnapshotTypeAdapter extends TypeAdapterBase
        implements JsonTypeAdapter {
    private Gson gson;
    private FieldAdapter fieldAdapter;
    private ContextHolder holder;

    public ModelHolderSnapshotTypeAdapter(
            final Gson gson,
            final FieldAdapter fieldAdapter,
            final ContextHolder holder) {
        this.gson = gson;
        this.fieldAdapter = fieldAdapter;
        this.holder = holder;
    }

    @Override
    public final void write(final JsonWriter out, final Object src) throws IOException {
        // Null is written as JSON null, not as an empty object.
        if (src == null) {
            out.nullValue();
            return;
        }
        ModelHolder.Snapshot snapshot = (ModelHolder.Snapshot) src;

        // No snapshot fields are written, so a non-null value always comes out as {}.
        out.beginObject();

        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, which leaves the reader positioned after it.
            in.skipValue();
            return null;
        }

        ModelHolder.Snapshot instance = new ModelHolder.Snapshot();
        ((ModelHolder.Snapshot) null).readFields(in, fieldAdapter);

        return instance;
    }
}
