/*
 * Reads and writes ConclusionSmsPhoneNumbers objects with Gson's streaming API. write opens an
 * object, calls fieldWriter with 272 and writes the data value right after it, then lets
 * writeBaseFields add the inherited fields before closing. read maps each field name to an index
 * through fieldNameSelector: index 25 fills data, and every other index goes to readBaseField. A
 * JSON null maps to a null object in both directions.
 */
package o;

import com.torlavia.stockplus.model.response.ConclusionSmsPhoneNumbers;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConclusionSmsPhoneNumbersTypeAdapterForResponse extends JsonAdapterBase implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameSelector fieldNameSelector;
    private AdapterFieldNameWriter fieldWriter;

    public ConclusionSmsPhoneNumbersTypeAdapterForResponse(com.google.gson.Gson gson, FieldNameSelector fieldNameSelector, AdapterFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldWriter = fieldWriter;
    }

    @Override // o.JsonAdapterBase
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a bare JSON null, and no object is opened.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ConclusionSmsPhoneNumbers conclusionSmsPhoneNumbers = (ConclusionSmsPhoneNumbers) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        ConclusionSmsPhoneNumbers.Data data = conclusionSmsPhoneNumbers.data;
        // The 272 call comes immediately before the data value, so whatever it emits precedes that
        // value.
        fieldWriter.isValidPerfMetric(jsonWriter, 272);
        AdapterLookup.adapterFor(gson, ConclusionSmsPhoneNumbers.Data.class, conclusionSmsPhoneNumbers.data).write(jsonWriter, conclusionSmsPhoneNumbers.data);
        // Inherited fields are written inside the same object, so endObject must stay after this
        // call.
        conclusionSmsPhoneNumbers.writeBaseFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override // o.JsonAdapterBase
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        boolean notNull;
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the caller's reader has moved past this value.
            jsonReader.skipValue();
            return null;
        }
        ConclusionSmsPhoneNumbers conclusionSmsPhoneNumbers = new ConclusionSmsPhoneNumbers();
        com.google.gson.Gson gson = this.gson;
        FieldNameSelector fieldNameSelector = this.fieldNameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The field name is consumed here, so the peek below sees the value that belongs to
            // it.
            int fieldIndex = fieldNameSelector.nextFieldIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (fieldIndex != 25) {
                // readBaseField must consume the value itself, or the next nextFieldIndex would
                // read a value as a name.
                conclusionSmsPhoneNumbers.readBaseField(gson, jsonReader, fieldIndex);
            } else if (notNull) {
                conclusionSmsPhoneNumbers.data = gson.getAdapter(ConclusionSmsPhoneNumbers.Data.class).read(jsonReader);
            } else {
                conclusionSmsPhoneNumbers.data = null;
                // nextNull consumes the null token, so the loop resumes at the next name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return conclusionSmsPhoneNumbers;
    }
}
