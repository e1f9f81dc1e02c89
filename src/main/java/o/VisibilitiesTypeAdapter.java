/*
 * Gson TypeAdapter for Visibilities and its three Boolean fields. Property names are not literal
 * strings: writing emits names through FieldNameWriter from numeric ids, and reading maps each
 * incoming name to a numeric id through FieldNameReader. Writing uses the ids 523, 575 and 783 for
 * first, second and third, while reading matches 630, 775 and 314, so the two directions use
 * separate id sets.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class VisibilitiesTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Gson instance used to look up the Boolean adapters for both directions.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldIds;
    private FieldNameWriter nameWriter;

    public VisibilitiesTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldIds, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Visibilities is written as JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Visibilities visibilities = (Visibilities) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Fields are always written in the order first, second, third, each name followed by its
        // value.
        nameWriter.writeName(jsonWriter, 523);
        Class cls = Boolean.TYPE;
        Boolean bool = visibilities.firstVisible;
        // AdapterResolver chooses the adapter from Gson, the declared primitive boolean type and
        // the actual value.
        AdapterResolver.resolve(gson, cls, bool).write(jsonWriter, bool);
        nameWriter.writeName(jsonWriter, 575);
        cls = Boolean.TYPE;
        bool = visibilities.secondVisible;
        AdapterResolver.resolve(gson, cls, bool).write(jsonWriter, bool);
        nameWriter.writeName(jsonWriter, 783);
        cls = Boolean.TYPE;
        bool = visibilities.thirdVisible;
        AdapterResolver.resolve(gson, cls, bool).write(jsonWriter, bool);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null without creating an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Visibilities visibilities = new Visibilities();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            TypeAdapter adapter;
            // Consumes the property name and returns its id; the value is still unread at this
            // point.
            int nameId = fieldIds.readNameId(jsonReader);
            // Checked before dispatch so that an explicit null leaves the matching field at its
            // default.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Dispatch: 314 sets third, 630 sets first, 775 sets second, and any other id has its
            // value skipped.
            if (nameId != 314) {
                if (nameId == 630) {
                    if (hasValue) {
                        adapter = gson.getAdapter(Boolean.class);
                        visibilities.firstVisible = (Boolean) adapter.read(jsonReader);
                        continue;
                    }
                } else if (nameId != 775) {
                    jsonReader.skipValue();
                    continue;
                } else if (hasValue) {
                    adapter = gson.getAdapter(Boolean.class);
                    visibilities.secondVisible = (Boolean) adapter.read(jsonReader);
                    continue;
                }
                // A null for a known field is consumed with nextNull, so reading continues at the
                // next property.
                jsonReader.nextNull();
            } else {
                if (hasValue) {
                    adapter = gson.getAdapter(Boolean.class);
                    visibilities.thirdVisible = (Boolean) adapter.read(jsonReader);
                    continue;
                }
                // Same null handling for the third field.
                jsonReader.nextNull();
            }
        }
        // Unknown properties have all been skipped by now, so the object closes cleanly.
        jsonReader.endObject();
        return visibilities;
    }
}
