/*
 * Gson streaming adapter for AssetType.Companion objects. Writing emits a JSON null for a null
 * input and otherwise an empty JSON object. Reading returns null for a JSON null; otherwise it
 * builds a new Companion and passes the reader and the field indexer to the companion's
 * readFields, which consumes the object.
 */
package app;

import com.torlavia.stockplus.core.model.master.AssetType;

import java.io.IOException;
import o.FieldIndexer;
import o.BaseTypeAdapter;
import o.FieldNameWriter;
import o.StreamingAdapter;

public final class AssetTypeCompanionTypeAdapter extends BaseTypeAdapter implements StreamingAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldNameMapper = null;
    private FieldNameWriter typeHelper = null;

    public AssetTypeCompanionTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameMapper = fieldIndexer;
        this.typeHelper = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type; no companion state is written, so
        // non-null output is always {}.
        AssetType.Companion companion = (AssetType.Companion) obj;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader sits after it when null is returned.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AssetType.Companion companion = new AssetType.Companion();
        ((AssetType.Companion) companion).readFields(jsonReader, this.fieldNameMapper);
        return companion;
    }
}
