/*
 * Serializes Asset.Companion values with Gson's streaming API. On write, a null value becomes JSON
 * null and any other value becomes an empty object. On read, a JSON null becomes null; anything
 * else yields a new Companion, while Asset.Companion.readFields consumes the JSON using the stored
 * field index.
 */
package o;

import com.torlavia.stockplus.core.model.asset.Asset;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AssetCompanionTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private AdapterContext innerType;
    private com.google.gson.Gson gson;
    private FieldNameIndex element;

    /**
     * Keeps the Gson instance, field-name index and adapter context; of these, read uses only the
     * index.
     */
    public AssetCompanionTypeAdapter(com.google.gson.Gson gson, FieldNameIndex element, AdapterContext innerType) {
        this.gson = gson;
        this.element = element;
        this.innerType = innerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Asset.Companion carries no fields, so an empty object is written
        Asset.Companion obj = (Asset.Companion) object;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Asset.Companion obj = new Asset.Companion();
        // The created obj is not passed in, so readFields works only on the reader and index.
        Asset.Companion.readFields(jsonReader, element);
        return obj;
    }
}
