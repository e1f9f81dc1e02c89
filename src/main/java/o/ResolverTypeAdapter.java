/*
 * Gson type adapter for ResolverData that handles a JSON null itself and leaves all other work to
 * ResolverData.writeTo and readFrom. It passes them the shared Gson and either the name writer or
 * the index reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResolverTypeAdapter extends BaseTypeAdapter implements JsonTypeMarker{

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldWriter fieldWriter;

    public ResolverTypeAdapter(final Gson gson, final FieldIndexReader fieldIndexReader, final FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        final ResolverData data = (ResolverData) object;
        // Non-null values must be ResolverData or the cast throws; the object then writes its own
        // fields.
        data.writeTo(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return (null);
        }
        // A fresh instance is filled from the reader and returned.
        final ResolverData data = new ResolverData();
        data.readFrom(this.gson, jsonReader, this.fieldIndexReader);
        return (data);
    }
}
