/*
 * Converts WebBlockedUserData to and from a JSON object holding a map of String to
 * WebBlockedUserData.Data and a WebMetaData, using Gson streaming. Writing names each property
 * through FieldNameWriter by numeric key; reading resolves each name to an index through
 * FieldIndexReader and picks the field by that index, reading the map through the
 * BlockedUserMapType type token.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebBlockedUserData;
import com.torlavia.stockplus.core.model.social.web.WebMetaData;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class WebBlockedUserTypeAdapter extends BaseJsonAdapter implements GeneratedAdapter {
    private FieldIndexReader fieldIndex;
    private com.google.gson.Gson gson;
    private FieldNameWriter nameWriter;

    public WebBlockedUserTypeAdapter(com.google.gson.Gson gson, FieldIndexReader fieldIndex, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        final WebBlockedUserData webBlockedUserData = (WebBlockedUserData) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter names = this.nameWriter;
        jsonWriter.beginObject();
        // The map is skipped only when the field refers to the very object being written; a null
        // map is still written under its key.
        if ((Object) webBlockedUserData != webBlockedUserData.data) {
            names.writeName(jsonWriter, 272);
            // A fresh type token gives the adapter the map's full generic type, key and value
            // types included.
            BlockedUserMapType mapType = new BlockedUserMapType();
            Map<String, WebBlockedUserData.Data> data = webBlockedUserData.data;
            AdapterLookup.forType(gson, mapType, data).write(jsonWriter, data);
        }
        WebMetaData webMetaData = webBlockedUserData.metadata;
        // Metadata is always written after the map, null included.
        names.writeName(jsonWriter, 770);
        AdapterLookup.forClass(gson, WebMetaData.class, webBlockedUserData.metadata).write(jsonWriter, webBlockedUserData.metadata);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        int i;
        // A top-level JSON null yields null, not an empty WebBlockedUserData.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WebBlockedUserData webBlockedUserData = new WebBlockedUserData();
        com.google.gson.Gson gson = this.gson;
        FieldIndexReader indexReader = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = indexReader.readFieldIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            // Values that are read continue the loop; JSON nulls fall through to nextNull().
            if (index != 25) {
                if (index != 974) {
                    jsonReader.skipValue();
                    continue;
                } else if (i != 0) {
                    webBlockedUserData.metadata = (WebMetaData) gson.getAdapter(WebMetaData.class).read(jsonReader);
                    continue;
                } else {
                    webBlockedUserData.metadata = null;
                }
            } else if (i != 0) {
                webBlockedUserData.data = (Map) gson.getAdapter(new BlockedUserMapType()).read(jsonReader);
                continue;
            } else {
                // An explicit null clears the map; the null token is then consumed by nextNull
                // below.
                webBlockedUserData.data = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return webBlockedUserData;
    }
}
