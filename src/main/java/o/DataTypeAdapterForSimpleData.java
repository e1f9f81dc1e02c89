/*
 * Serializes and parses SimpleDataResponse.Data as a one-field JSON object using Gson streaming.
 * write emits a field name chosen by the AdapterFieldNameWriter, then the string value. read walks
 * every key, maps it to an id through FieldIdReader, keeps only one id and skips the rest. A JSON
 * null at the top level reads as null, and a null object writes JSON null.
 */
package o;

import com.torlavia.stockplus.model.data.SimpleDataResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataTypeAdapterForSimpleData extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private FieldIdReader fieldIdAdapter;
    private AdapterFieldNameWriter fieldWriter;
    private Gson gson;

    public DataTypeAdapterForSimpleData(Gson gson, FieldIdReader fieldIdAdapter, AdapterFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdAdapter = fieldIdAdapter;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        SimpleDataResponse.Data data = (SimpleDataResponse.Data) value;
        Gson gson = this.gson;
        AdapterFieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The key is looked up by numeric id 272 in the writer rather than spelled out here, so
        // the emitted name depends on that writer's table.
        fieldWriter.writeFieldName(jsonWriter, 272);
        TypedValuesMotionScene.adapterFor(gson, String.class, data.data).write(jsonWriter, data.data);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SimpleDataResponse.Data data = new SimpleDataResponse.Data();
        Gson gson = this.gson;
        FieldIdReader fieldIdAdapter = this.fieldIdAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdAdapter.readFieldId(jsonReader);
            // Null is checked before dispatching, so an id-25 field holding JSON null is consumed
            // with nextNull and stored as null instead of going through the String adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Only id 25 fills data, and any other key has its value skipped so the reader lands
            // on the next name. A repeated key overwrites the earlier value.
            if (fieldId != 25) {
                jsonReader.skipValue();
            } else if (!notNull) {
                data.data = null;
                jsonReader.nextNull();
            } else {
                data.data = (String) gson.getAdapter(String.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return data;
    }
}
