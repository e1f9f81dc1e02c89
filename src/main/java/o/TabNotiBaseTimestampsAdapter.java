/*
 * Gson TypeAdapter for GetAppsLaunchDataResponse.TabNotiBaseTimestamps that handles its single
 * long field, trend. As with the other generated adapters, field names are coded as numbers: write
 * emits the name through fieldNameWriter.isValidPerfMetric with 701, while read accepts the field
 * only when fieldNameReader.readFieldId returns 593. Every other key is skipped, and a JSON null
 * in place of the object reads as null.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TabNotiBaseTimestampsAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private AdapterFieldNameWriter fieldNameWriter;

    public TabNotiBaseTimestampsAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, AdapterFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        // A null object is written as JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        GetAppsLaunchDataResponse.TabNotiBaseTimestamps tabNotiBaseTimestamps = (GetAppsLaunchDataResponse.TabNotiBaseTimestamps) value;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        fieldNameWriter.isValidPerfMetric(jsonWriter, 701);
        // Long.TYPE selects the primitive long adapter for the boxed trend value.
        Class trendType = Long.TYPE;
        Object trend = tabNotiBaseTimestamps.trend;
        TypedValuesMotionScene.adapterFor(gson, trendType, trend).write(jsonWriter, trend);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GetAppsLaunchDataResponse.TabNotiBaseTimestamps tabNotiBaseTimestamps = new GetAppsLaunchDataResponse.TabNotiBaseTimestamps();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are resolved to numeric indices
            int fieldIndex = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Any id other than 593 has its value skipped, so extra keys are tolerated.
            if (fieldIndex != 593) {
                jsonReader.skipValue();
            } else if (hasValue) {
                // Null was handled through hasValue, so unboxing with longValue cannot meet a null
                // here.
                tabNotiBaseTimestamps.trend = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
            } else {
                // A null trend is consumed but not assigned, so the field keeps its default, 0 if
                // the constructor sets nothing.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return tabNotiBaseTimestamps;
    }
}
