/*
 * Converts Asset objects to and from JSON objects for Gson, naming fields by numeric ids instead
 * of literal strings. Writing emits the asset type, code and name in a fixed order through
 * FieldNameWriter. Reading asks FieldIdReader for each key's id, fills the matching field and
 * skips keys it does not handle. The Gson instance passed in supplies the adapters for the nested
 * AssetType and String values.
 */
package o;

import com.torlavia.stockplus.core.model.asset.Asset;
import com.torlavia.stockplus.core.model.master.AssetType;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class AssetTypeAdapterForAsset extends TypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public AssetTypeAdapterForAsset(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null asset becomes a JSON null; otherwise each field is written after its name id,
     * whatever its value.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Asset asset = (Asset) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Field names are written by numeric id from the writer's name table.
        fieldWriter.writeFieldName(jsonWriter, 44);
        // The adapter is looked up with both the declared class and the current value, then used
        // to write that value.
        RuntimeTypeAdapters.adapterFor(gson, AssetType.class, asset._assetType).write(jsonWriter, asset._assetType);
        fieldWriter.writeFieldName(jsonWriter, 758);
        RuntimeTypeAdapters.adapterFor(gson, String.class, asset._code).write(jsonWriter, asset._code);
        fieldWriter.writeFieldName(jsonWriter, 39);
        RuntimeTypeAdapters.adapterFor(gson, String.class, asset.name).write(jsonWriter, asset.name);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and the result is
        // null, not an empty Asset.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Asset asset = new Asset();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Keys that map to ids other than 213, 398 or 577 fall through to skipValue, so
            // unknown keys are ignored without breaking the loop.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // Peeking before the dispatch lets explicit JSON nulls be consumed with nextNull and
            // stored as null, so they never reach the String or AssetType adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 213) {
                if (fieldId != 398) {
                    if (fieldId != 577) {
                        jsonReader.skipValue();
                    } else if (notNull) {
                        asset._code = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        asset._code = null;
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    asset.name = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    asset.name = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                asset._assetType = gson.getAdapter(AssetType.class).read(jsonReader);
            } else {
                asset._assetType = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every member consumed, which is why unmatched values are skipped and not
        // left in the stream.
        jsonReader.endObject();
        return asset;
    }
}
