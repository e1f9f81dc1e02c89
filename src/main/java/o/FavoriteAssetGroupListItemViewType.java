/*
 * Gson TypeAdapter for getParentInnerEdge with a String name, a log object and an int value. write
 * emits name and log behind a guard, with ids 382 and 0, then value with id 408 every time. read
 * maps ids 137, 555 and 649 to name, value and log and skips other keys. A JSON null clears name
 * or log but leaves value unchanged.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteAssetGroupListItemViewType extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private AdapterFieldNameWriter fieldNameWriter;

    public FavoriteAssetGroupListItemViewType(Gson gson, FieldNameReader fieldIdReader, AdapterFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        getParentInnerEdge edge = (getParentInnerEdge) obj;
        Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) edge != edge.name) {
            nameWriter.isValidPerfMetric(jsonWriter, 382);
            TypedValuesMotionScene.adapterFor(gson, String.class, edge.name).write(jsonWriter, edge.name);
        }
        if ((Object) edge != edge.log) {
            nameWriter.isValidPerfMetric(jsonWriter, 0);
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, edge.log).write(jsonWriter, edge.log);
        }
        // The int is boxed to Integer so it can pass through the object-typed adapter.
        nameWriter.isValidPerfMetric(jsonWriter, 408);
        TypedValuesMotionScene.adapterFor(gson, Integer.TYPE, Integer.valueOf(edge.value)).write(jsonWriter, Integer.valueOf(edge.value));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getParentInnerEdge edge = new getParentInnerEdge();
        Gson gson = this.gson;
        FieldNameReader idReader = this.fieldIdReader;
        jsonReader.beginObject();
        // Each key's id is read first, then the next token is peeked so nulls can be handled per
        // field.
        while (jsonReader.hasNext()) {
            int fieldId = idReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 137) {
                if (fieldId != 555) {
                    if (fieldId != 649) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        edge.log = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                    } else {
                        // An explicit null clears the reference field before the token is
                        // consumed.
                        edge.log = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // The Integer is unboxed into the int field; a JSON null is consumed on the
                    // next branch and leaves value as it was.
                    edge.value = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                } else {
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                edge.name = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                // As with log, a JSON null sets name to null rather than skipping it.
                edge.name = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return edge;
    }
}
