/*
 * Gson type adapter that turns a LogEntry into a JSON object and back. write emits content, text
 * and the int value under names from the injected FieldNameWriter, using adapters obtained through
 * AdapterResolver. read asks the FieldNameReader for an index for each name and fills a fresh
 * LogEntry by switching on that index.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LogEntryAdapter extends JsonAdapterBase implements JsonAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public LogEntryAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entry is written as JSON null rather than as an empty object, and read turns that
        // null back into a null entry.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        LogEntry entry = (LogEntry) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // compares the entry itself with its field, so the field is written even when null
        if ((Object) entry != entry.content) {
            nameWriter.writeFieldName(jsonWriter, 0);
            AdapterResolver.resolve(gson, LogContent.class, entry.content).write(jsonWriter, entry.content);
        }
        if ((Object) entry != entry.text) {
            nameWriter.writeFieldName(jsonWriter, 171);
            AdapterResolver.resolve(gson, String.class, entry.text).write(jsonWriter, entry.text);
        }
        nameWriter.writeFieldName(jsonWriter, 408);
        // value is a primitive int, so it has no null case and is always written, boxed for the
        // adapter.
        AdapterResolver.resolve(gson, Integer.TYPE, Integer.valueOf(entry.value)).write(jsonWriter, Integer.valueOf(entry.value));
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LogEntry entry = new LogEntry();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNames.readFieldIndex(jsonReader);
            // This is peeked before the switch because each case must know whether to read a value
            // or to consume a null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 112:
                    if (notNull) {
                        entry.text = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        entry.text = null;
                    }
                    break;
                // A JSON null cannot be stored in an int, so value keeps its previous value and
                // the null is consumed after the switch.
                case 555:
                    if (notNull) {
                        entry.value = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 649:
                    if (notNull) {
                        entry.content = (LogContent) gson.getAdapter(LogContent.class).read(jsonReader);
                        continue;
                    } else {
                        entry.content = null;
                    }
                    break;
                default:
                    // Names the reader does not map to a handled index are skipped together with
                    // their value, so unknown fields are tolerated.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only after a case has broken on a null token; it consumes that null so the
            // loop can move on to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return entry;
    }
}
