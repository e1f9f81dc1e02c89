/*
 * Converts an AppSetId to and from a JSON object for Gson. A null on either side maps to a JSON
 * null. Field names are handled as numbers: on write, the name writer is given a numeric key
 * before each value; on read, the name reader turns each incoming name into a numeric key that the
 * branches below match to a field.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class AppSetIdTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader nameReader;
    private AdapterFieldNameWriter nameWriter;

    public AppSetIdTypeAdapter(com.google.gson.Gson gson2, JsonNameReader nameReader2, AdapterFieldNameWriter nameWriter2) {
        this.gson = gson2;
        this.nameReader = nameReader2;
        this.nameWriter = nameWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AppSetId appSetId = (AppSetId) obj;
        com.google.gson.Gson gson2 = this.gson;
        AdapterFieldNameWriter nameWriter2 = this.nameWriter;
        jsonWriter.beginObject();
        // scope is written first and unconditionally, through the adapter that
        // TypedValuesMotionScene.adapterFor returns for int.
        nameWriter2.isValidPerfMetric(jsonWriter, 758);
        TypedValuesMotionScene.adapterFor(gson2, int.class, Integer.valueOf(appSetId.scope)).write(jsonWriter, Integer.valueOf(appSetId.scope));
        // The object is compared with its own field, so this name is always written.
        if ((Object) appSetId != appSetId.id) {
            nameWriter2.isValidPerfMetric(jsonWriter, 624);
            TypedValuesMotionScene.adapterFor(gson2, String.class, appSetId.id).write(jsonWriter, appSetId.id);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever values new AppSetId() gives them.
        AppSetId appSetId = new AppSetId();
        com.google.gson.Gson gson2 = this.gson;
        JsonNameReader nameReader2 = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Keys other than 483 and 577 go to skipValue, so an unknown field is dropped rather
            // than failing the read.
            int fieldIndex = nameReader2.readNameIndex(jsonReader);
            // A JSON null leaves scope unchanged but sets id to null. In both cases the null token
            // is consumed by nextNull further down.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 483) {
                if (fieldIndex != 577) {
                    jsonReader.skipValue();
                    continue;
                } else if (z) {
                    appSetId.scope = ((Integer) gson2.getAdapter(Integer.class).read(jsonReader)).intValue();
                }
            } else if (z) {
                appSetId.id = (String) gson2.getAdapter(String.class).read(jsonReader);
            } else {
                appSetId.id = null;
            }
            if (!z) {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return appSetId;
    }
}
