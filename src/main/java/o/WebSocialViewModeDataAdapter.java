/*
 * Gson type adapter that converts WebSocialViewModeData.Data to and from a JSON object with
 * action, timestamp and viewMode members. Member names are never written as string literals here.
 * The writer emits each name by numeric id through AdapterFieldNameWriter. The reader turns each
 * incoming name into a numeric index through JsonFieldNameReader and branches on that index.
 * Values go through adapters from the shared Gson instance.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebSocialViewModeData;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class WebSocialViewModeDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonFieldNameReader fieldNames;
    private AdapterFieldNameWriter fieldNameWriter;

    public WebSocialViewModeDataAdapter(com.google.gson.Gson gson, JsonFieldNameReader fieldNames, AdapterFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Data is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        WebSocialViewModeData.Data data = (WebSocialViewModeData.Data) obj;
        com.google.gson.Gson localGson = this.gson;
        AdapterFieldNameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        String action = data.action;
        // Each member name is written by id before its value. All three members are written with
        // no null check, so null fields still produce a name and a value.
        nameWriter.writeFieldName(jsonWriter, 404);
        String actionValue = data.action;
        TypedValuesMotionScene.adapterFor(localGson, String.class, actionValue).write(jsonWriter, actionValue);
        nameWriter.writeFieldName(jsonWriter, 57);
        Long timestamp = data.timestamp;
        TypedValuesMotionScene.adapterFor(localGson, long.class, timestamp).write(jsonWriter, timestamp);
        String viewMode = data.viewMode;
        nameWriter.writeFieldName(jsonWriter, 247);
        String viewModeValue = data.viewMode;
        TypedValuesMotionScene.adapterFor(localGson, String.class, viewModeValue).write(jsonWriter, viewModeValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null input yields a null Data rather than an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WebSocialViewModeData.Data data = new WebSocialViewModeData.Data();
        com.google.gson.Gson localGson = this.gson;
        JsonFieldNameReader nameReader = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Index 27 is action, 406 is viewMode and 632 is timestamp; a member with any other
            // index is skipped along with its value.
            int fieldIndex = nameReader.nextFieldIndex(jsonReader);
            // Peeking before any read lets an explicit JSON null be consumed directly instead of
            // being passed to a value adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 27) {
                if (fieldIndex != 406) {
                    // A null timestamp leaves the field as constructed, unlike action and
                    // viewMode, which are set to null; either way the null token is then consumed
                    // by nextNull.
                    if (fieldIndex != 632) {
                        jsonReader.skipValue();
                        continue;
                    } else if (hasValue) {
                        data.timestamp = (Long) localGson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                } else if (hasValue) {
                    data.viewMode = (String) localGson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    data.viewMode = null;
                }
            } else if (hasValue) {
                data.action = (String) localGson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                data.action = null;
            }
            // Consume the JSON null of a known field.
            jsonReader.nextNull();
        }
        // Every member was read, consumed as null or skipped in the loop, so the reader is at the
        // closing brace here.
        jsonReader.endObject();
        return data;
    }
}
