/*
 * Gson adapter for StateModels.EmptyState. For a null object, write emits a JSON null; otherwise
 * it emits an empty JSON object. read returns null for a JSON null; otherwise it builds a new
 * EmptyState and hands both the reader and the FieldNameReader from the constructor to its
 * readFields.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class EmptyStateTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private FieldNameReader fieldIndexer;
    private Gson gson;
    private FieldNameWriter typeHelper;

    public EmptyStateTypeAdapter(Gson gson2, FieldNameReader fieldIndexer2, FieldNameWriter typeFactory) {
        this.gson = gson2;
        this.fieldIndexer = fieldIndexer2;
        this.typeHelper = typeFactory;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        StateModels.EmptyState unused = (StateModels.EmptyState) obj;
        // No fields are written, so any non-null EmptyState serialises as {}.
        out.beginObject();
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed before returning, so the reader is left positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        StateModels.EmptyState builder = new StateModels.EmptyState();
        builder.readFields(jsonReader, this.fieldIndexer);
        return builder;
    }
}
