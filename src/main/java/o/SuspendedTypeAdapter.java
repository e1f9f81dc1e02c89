/*
 * Gson type adapter for SuspendedData, which carries an Integer value and a MessageBody body.
 * Writing emits value under name id 340 and body under id 297 through the FieldNameWriter. Reading
 * maps ids 129 and 152 from the FieldIdReader to those same two fields, so the ids used for
 * reading differ from those used for writing. A JSON null maps to a null object in both
 * directions, and unknown fields are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SuspendedTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    public SuspendedTypeAdapter(Gson gson, FieldIdReader fieldIds, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.fieldNames = fieldNames;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SuspendedData data = (SuspendedData) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNames;
        jsonWriter.beginObject();
        Integer num = data.value;
        nameWriter.writeName(jsonWriter, 340);
        // value is written every time, including when it is null, through the adapter chosen for
        // its runtime value.
        AdapterLookup.forValue(gson, Integer.class, data.value).write(jsonWriter, data.value);
        // body is skipped only when it refers to data itself; a null body passes the check.
        if ((Object) data != data.body) {
            nameWriter.writeName(jsonWriter, 297);
            MessageBody body = data.body;
            AdapterLookup.forValue(gson, MessageBody.class, body).write(jsonWriter, body);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SuspendedData data = new SuspendedData();
        Gson gson = this.gson;
        FieldIdReader idReader = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name becomes a number: id 129 goes to value, 152 goes to body, and any other id
            // is skipped.
            int fieldId = idReader.readFieldId(jsonReader);
            // Peeked before branching so that a null can be consumed with nextNull, which leaves
            // the field null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 129) {
                if (fieldId != 152) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    data.body = gson.getAdapter(MessageBody.class).read(jsonReader);
                } else {
                    data.body = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                data.value = gson.getAdapter(Integer.class).read(jsonReader);
            } else {
                data.value = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }

    private com.google.gson.Gson gson;
    private FieldIdReader fieldIds;
    private FieldNameWriter fieldNames;
}
