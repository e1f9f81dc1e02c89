/*
 * Converts GetAppsLaunchDataResponse.Notice objects to and from JSON with Gson's streaming API,
 * without reflection. write emits body, isNeedNotice and title in a fixed order, naming each
 * through a FieldNameWriter id and getting value adapters from AdapterLookup. read asks
 * FieldNameIndex for the id of each incoming name and dispatches on it, passing values to adapters
 * from the shared Gson. A JSON null maps to a null Notice in both directions.
 */
package o;

import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Property names are written and read through numeric ids
public final class NoticeTypeAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameIndex fieldNameIndex;
    private FieldNameWriter nameWriter;

    public NoticeTypeAdapter(com.google.gson.Gson gson, FieldNameIndex reflectiveTypeAdapterFactory, FieldNameWriter objectConstructor) {
        this.gson = gson;
        this.fieldNameIndex = reflectiveTypeAdapterFactory;
        this.nameWriter = objectConstructor;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        GetAppsLaunchDataResponse.Notice items = (GetAppsLaunchDataResponse.Notice) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Names go through nameWriter rather than jsonWriter.name, so the emitted text depends on
        // the id mapping held by FieldNameWriter.
        jsonWriter.beginObject();
        String body = items.body;
        nameWriter.writeName(jsonWriter, 348);
        AdapterLookup.forValue(gson, String.class, items.body).write(jsonWriter, items.body);
        nameWriter.writeName(jsonWriter, 760);
        AdapterLookup.forValue(gson, Boolean.TYPE, items.isNeedNotice).write(jsonWriter, items.isNeedNotice);
        String title = items.title;
        nameWriter.writeName(jsonWriter, 637);
        AdapterLookup.forValue(gson, String.class, items.title).write(jsonWriter, items.title);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue, so the reader has moved past it when null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GetAppsLaunchDataResponse.Notice items = new GetAppsLaunchDataResponse.Notice();
        com.google.gson.Gson gson = this.gson;
        FieldNameIndex fieldNamesIndex = this.fieldNameIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name, so every branch below must consume exactly
            // one value to keep the reader aligned; unknown ids are skipped.
            int fieldId = fieldNamesIndex.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 9) {
                if (fieldId != 248) {
                    if (fieldId != 518) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        items.isNeedNotice = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    items.title = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    items.title = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                items.body = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                items.body = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return items;
    }
}
