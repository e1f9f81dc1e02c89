/*
 * Gson type adapter for NoneData that handles JSON null itself and hands everything else to
 * NoneData's own writeTo and readFrom. It passes along the stored Gson instance plus the
 * field-name writer or the field-id reader given at construction.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NoneTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private AdapterFieldNameWriter tagWriter;
    private FieldIdReader fieldIndexReader;

    public NoneTypeAdapter(com.google.gson.Gson _gson, FieldIdReader _reader, AdapterFieldNameWriter _writer) {
        this.gson = _gson;
        this.fieldIndexReader = _reader;
        this.tagWriter = _writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException for other types before any output.
        NoneData obj = (NoneData) value;
        obj.writeTo(this.gson, out, this.tagWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // Null tokens are consumed here, so readFrom only ever sees a non-null value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // A new instance is built for each read and filled in place by readFrom.
        NoneData obj = new NoneData();
        obj.readFrom(this.gson, in, this.fieldIndexReader);

        return obj;
    }
}
