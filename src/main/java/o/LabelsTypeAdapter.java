/*
 * Gson type adapter that writes and reads LabelsModel objects as JSON objects with a string value
 * and a nested LogEntry. Field names are not literal strings. When writing, the name writer emits
 * a name for a numeric key. When reading, the id reader maps each incoming name to a numeric id.
 * The numbers used for writing and for reading come from these separate lookups, so they need not
 * match. Nested values are read and written through adapters obtained from Gson.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LabelsTypeAdapter extends BaseJsonAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldIdReader fieldSelector;

    public LabelsTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldIdReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        LabelsModel labels = (LabelsModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        fieldNameWriter.writeFieldName(jsonWriter, 334);
        // The value field is written every time, even when null, with an adapter chosen for its
        // runtime value.
        AdapterLookup.adapterFor(gson, String.class, labels.value).write(jsonWriter, labels.value);
        // The reference test only skips a logEntry that is the model itself. A null logEntry
        // differs from the non-null model, so it is still written.
        if (labels != labels.logEntry) {
            fieldNameWriter.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, LogEntry.class, labels.logEntry).write(jsonWriter, labels.logEntry);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null input is consumed and yields a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LabelsModel labels = new LabelsModel();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // The null check comes before reading, so an explicit JSON null sets the field to null
            // and is consumed by nextNull instead of being passed to an adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 141) {
                if (fieldId != 152) {
                    // Unrecognized ids skip their whole value, including nested objects, so extra
                    // fields do not break parsing.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    labels.logEntry = (LogEntry) gson.getAdapter(LogEntry.class).read(jsonReader);
                } else {
                    labels.logEntry = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                labels.value = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                labels.value = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return labels;
    }
}
