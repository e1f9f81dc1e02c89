/*
 * Gson type adapter for JsonModels.EmptyObject. It writes null as JSON null and any instance as an
 * object with no members. On reading, a JSON null is consumed and returned as null; otherwise it
 * creates a fresh EmptyObject and returns it after the field-reading step.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EmptyObjectTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private AdapterFieldNameWriter tagWriter;
    private FieldIdReader fieldIndexReader;

    public EmptyObjectTypeAdapter(com.google.gson.Gson _gson, FieldIdReader _reader, AdapterFieldNameWriter _writer) {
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

        // The cast throws ClassCastException for any other type before anything is written.
        JsonModels.EmptyObject obj = (JsonModels.EmptyObject) value;
        out.beginObject();

        // The object is closed right after opening, so the output is always {}.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        FieldIdReader fieldReader;
        JsonModels.EmptyObject obj;
        // skipValue consumes the null token so the reader moves past it before null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        obj = new JsonModels.EmptyObject();
        fieldReader = this.fieldIndexReader;
        ((JsonModels.EmptyObject) null).readFields(in, fieldReader);

        return obj;
    }
}
