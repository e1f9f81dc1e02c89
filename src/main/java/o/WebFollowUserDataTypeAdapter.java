/*
 * Gson adapter that stores WebFollowUserData.Data under numeric field ids instead of property
 * names. write emits the four fields in a fixed order, each preceded by an id from the field-name
 * writer. read walks the object's entries, turns each name into an id through the field-id reader,
 * and fills the matching field, skipping unknown entries. Reading and writing use separate id
 * numbers, each resolved by its own helper.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.core.model.social.web.WebFollowUserData;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric ids.
public final class WebFollowUserDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldIds;
    private AdapterFieldNameWriter fieldWriter;

    public WebFollowUserDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldIds, AdapterFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        WebFollowUserData.Data data = (WebFollowUserData.Data) value;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Each field is preceded by its id: 404 for action, 551 for spId, 188 for spUid and 57 for
        // timestamp.
        fieldWriter.isValidPerfMetric(writer, 404);
        TypedValuesMotionScene.adapterFor(gson, String.class, data.action).write(writer, data.action);
        fieldWriter.isValidPerfMetric(writer, 551);
        TypedValuesMotionScene.adapterFor(gson, long.class, data.spId).write(writer, data.spId);
        fieldWriter.isValidPerfMetric(writer, 188);
        TypedValuesMotionScene.adapterFor(gson, String.class, data.spUid).write(writer, data.spUid);
        fieldWriter.isValidPerfMetric(writer, 57);
        TypedValuesMotionScene.adapterFor(gson, long.class, data.timestamp).write(writer, data.timestamp);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null consumes the token and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WebFollowUserData.Data data = new WebFollowUserData.Data();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Any id other than 27, 140, 632 or 743 has its value skipped.
            int i = fieldIds.readFieldId(jsonReader);
            // Checked before dispatch so that explicit nulls can be told apart from real values.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (i != 27) {
                if (i != 140) {
                    if (i != 632) {
                        if (i != 743) {
                            jsonReader.skipValue();
                            continue;
                        } else if (z) {
                            data.spUid = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            data.spUid = null;
                        }
                    } else if (z) {
                        // A null timestamp is not assigned, so the field keeps its default and
                        // control falls through to nextNull below.
                        data.timestamp = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        continue;
                    }
                } else if (z) {
                    // As with timestamp, a null spId leaves the field unchanged.
                    data.spId = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                    continue;
                }
            } else if (z) {
                data.action = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                data.action = null;
            }
            // Reached only for null values of known ids; consuming the null lets the loop advance.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return data;
    }
}
