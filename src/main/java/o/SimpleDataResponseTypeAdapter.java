/*
 * Gson streaming adapter for SimpleDataResponse. Writing emits one object with the data field
 * first and the inherited fields after it. Reading maps each field name to an index through
 * FieldNameReader, handles index 25 as data, and hands every other index to readInheritedField.
 */
package o;

import com.torlavia.stockplus.model.data.SimpleDataResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SimpleDataResponseTypeAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader boundFields;
    private AdapterFieldNameWriter fieldWriter;

    public SimpleDataResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader boundFields, AdapterFieldNameWriter possiblyInnerType) {
        this.gson = gson;
        this.boundFields = boundFields;
        this.fieldWriter = possiblyInnerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null response becomes a JSON null instead of an object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SimpleDataResponse simpleDataResponse = (SimpleDataResponse) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter possiblyInnerType = this.fieldWriter;
        jsonWriter.beginObject();
        // Name id 272 is written just before the data value that follows it.
        possiblyInnerType.writeName(jsonWriter, 272);
        // The Data adapter is chosen through adapterFor from the value itself, and the same value
        // is then written.
        TypedValuesMotionScene.adapterFor(gson, SimpleDataResponse.Data.class, simpleDataResponse.data).write(jsonWriter, simpleDataResponse.data);
        // Inherited fields go into the same object after data, before the object is closed.
        simpleDataResponse.writeInheritedFields(gson, jsonWriter, possiblyInnerType);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed, so the reader moves past it, and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SimpleDataResponse simpleDataResponse = new SimpleDataResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.boundFields;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldIndex(jsonReader);
            // The peek comes after the name is read, so it sees the token of this field's value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // 25 is the index for the data field; any other index, known or not, goes to
            // readInheritedField.
            if (fieldIndex != 25) {
                simpleDataResponse.readInheritedField(gson, jsonReader, fieldIndex);
            } else if (notNull) {
                simpleDataResponse.data = (SimpleDataResponse.Data) gson.getAdapter(SimpleDataResponse.Data.class).read(jsonReader);
            } else {
                simpleDataResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return simpleDataResponse;
    }
}
