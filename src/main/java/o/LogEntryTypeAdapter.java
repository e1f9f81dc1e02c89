/*
 * Gson adapter that writes and reads a LogEntry as a JSON object with payload, label and code
 * fields. Field names are handled through numeric IDs: FieldWriter emits the name for a write ID,
 * and FieldIndex turns the next name read into a read ID. The write IDs and read IDs differ.
 * Nested values are passed to Gson adapters for MembersStoredInfo, String and int.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LogEntryTypeAdapter extends JsonTypeAdapter implements JsonAdapterMarker {

    private com.google.gson.Gson gson;
    private FieldIndex fieldIndex;
    private FieldWriter fieldWriter;

    public LogEntryTypeAdapter(com.google.gson.Gson gson, FieldIndex fieldIndex, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }

        LogEntry entry = (LogEntry) object;
        com.google.gson.Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;

        jsonWriter.beginObject();
        // The name is written whenever payload is a different reference from the entry, so a null
        // payload still gets its name written and is then handed to the resolved adapter.
        if (entry != entry.payload) {
            fieldWriter.writeFieldName(jsonWriter, 0);
            AdapterResolver.resolve(gson, MembersStoredInfo.class, entry.payload).write(jsonWriter, entry.payload);
        }
        if (entry != entry.label) {
            fieldWriter.writeFieldName(jsonWriter, 171);
            AdapterResolver.resolve(gson, String.class, entry.label).write(jsonWriter, entry.label);
        }
        // code is a primitive int and has no reference check, so it is always written.
        fieldWriter.writeFieldName(jsonWriter, 408);
        AdapterResolver.resolve(gson, Integer.TYPE, entry.code).write(jsonWriter, entry.code);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null becomes a null LogEntry; skipValue consumes the token so the reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LogEntry entry = new LogEntry();

        com.google.gson.Gson gson = this.gson;
        FieldIndex fieldIndex = this.fieldIndex;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // 112: label, 555: code, 649: payload
            int fieldId = fieldIndex.nextFieldId(jsonReader);
            // Peeked before dispatch so that each known field can handle a JSON null itself.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // For example, a name that maps to 555 with value 42 sets code to 42 and continues. If
            // the value is null, code keeps its default and control falls through to nextNull. Any
            // ID other than 112, 555 or 649 has its value skipped.
            if (fieldId != 112) {
                if (fieldId != 555) {
                    if (fieldId != 649) {
                        jsonReader.skipValue();
                        continue;
                    } else if (notNull) {
                        entry.payload = (MembersStoredInfo) gson.getAdapter(MembersStoredInfo.class).read(jsonReader);
                        continue;
                    } else {
                        // A null payload clears the field, then falls through to nextNull below to
                        // consume the token.
                        entry.payload = null;
                    }
                } else if (notNull) {
                    entry.code = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    continue;
                }
            } else if (notNull) {
                entry.label = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                entry.label = null;
            }
            // Reached only for a null label, code or payload value; it consumes the null so
            // hasNext sees the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return entry;
    }

}
