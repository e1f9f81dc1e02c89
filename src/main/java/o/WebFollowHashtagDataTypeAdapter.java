/*
 * Reads and writes WebFollowHashtagData with numeric field ids instead of names. fieldWriter emits
 * the key for each id on output, and fieldReader converts incoming keys to ids. Writing uses ids
 * 272 for data and 770 for metadata, while reading branches on 25 and 974. The map field goes
 * through a Gson adapter looked up with a HashtagDataMapToken, and metadata goes through the
 * WebMetaData adapter.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebFollowHashtagData;
import com.torlavia.stockplus.core.model.social.web.WebMetaData;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;

// Gson adapter for WebFollowHashtagData that maps fields through numeric ids.
public final class WebFollowHashtagDataTypeAdapter extends JsonTypeAdapter implements OptimizedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public WebFollowHashtagDataTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        WebFollowHashtagData hashtagData = (WebFollowHashtagData) obj;
        com.google.gson.Gson localGson = this.gson;
        FieldNameWriter localFieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The test fails only if data refers to the object itself, so a null map is still written,
        // as a JSON null.
        if ((Object) hashtagData != hashtagData.data) {
            localFieldWriter.writeName(jsonWriter, 272);
            TypeAdapterLookup.adapterFor(localGson, new HashtagDataMapToken(), hashtagData.data).write(jsonWriter, hashtagData.data);
        }
        WebMetaData webMetaData = hashtagData.metadata;
        // metadata has no guard and is always written, even when null.
        localFieldWriter.writeName(jsonWriter, 770);
        TypeAdapterLookup.adapterFor(localGson, WebMetaData.class, hashtagData.metadata).write(jsonWriter, hashtagData.metadata);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WebFollowHashtagData hashtagData = new WebFollowHashtagData();
        com.google.gson.Gson localGson = this.gson;
        FieldIdReader localFieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = localFieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 25 sets data and 974 sets metadata; any other id skips its whole value. A
            // repeated key overwrites the earlier value, and a missing key leaves the field as the
            // new object set it.
            if (fieldId != 25) {
                if (fieldId != 974) {
                    jsonReader.skipValue();
                    continue;
                } else if (hasValue) {
                    hashtagData.metadata = (WebMetaData) localGson.getAdapter(WebMetaData.class).read(jsonReader);
                    continue;
                } else {
                    hashtagData.metadata = null;
                }
            } else if (hasValue) {
                // A new token is built on every read; the adapter it selects decodes the JSON
                // object into the Map.
                hashtagData.data = (Map) localGson.getAdapter(new HashtagDataMapToken()).read(jsonReader);
                continue;
            } else {
                hashtagData.data = null;
            }
            // Reached only after a known field has been set to null for a JSON null; nextNull
            // consumes that token so the loop can read the next key.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return hashtagData;
    }
}
