/*
 * Converts EventLogRecord objects to and from JSON objects through Gson, with member names
 * resolved from integer ids by the shared name reader and writer. write emits text, log and the
 * int value in that order, handing each value to a Gson adapter. read walks the object's members
 * in whatever order they arrive, dispatches on each name id and skips any id it does not match. A
 * top-level JSON null maps to a null record in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventLogRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public EventLogRecordTypeAdapter(com.google.gson.Gson gson, JsonNameReader nameReader,
                               JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // BaseTypeAdapter
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException {
        if (obj == null) {
            jsonwriter.nullValue();
            return;
        }
        EventLogRecord record = (EventLogRecord) obj;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonwriter.beginObject();
        // text and log are each written only while the field reference differs from the record
        // object itself; value is a primitive and is written without any condition.
        if (record != (Object) record.text) {
            nameWriter.writeName(jsonwriter, 889);
            RuntimeAdapters.adapterFor(gson, String.class, record.text).write(jsonwriter, record.text);
        }
        if (record != (Object) record.log) {
            nameWriter.writeName(jsonwriter, 0);
            RuntimeAdapters.adapterFor(gson, EventLog.class, record.log).write(jsonwriter, record.log);
        }
        nameWriter.writeName(jsonwriter, 408);
        RuntimeAdapters.adapterFor(gson, Integer.TYPE, record.value).write(jsonwriter, record.value);
        jsonwriter.endObject();
    }

    @Override // BaseTypeAdapter
    public final Object read(JsonReader jsonreader) throws IOException {
        // Consuming the null token advances the reader past this value before null is returned.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        EventLogRecord record = new EventLogRecord();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            int nameId = nameReader.readNameId(jsonreader);
            // Peeked right after the name so each known field can consume an explicit JSON null
            // itself instead of passing it to a value adapter.
            boolean hasValue = jsonreader.peek() != JsonToken.NULL;
            if (nameId == 555) {
                if (hasValue) {
                    record.value = ((Integer) gson.getAdapter(Integer.class).read(jsonreader)).intValue();
                } else {
                    // For the primitive value a JSON null is consumed and the field keeps whatever
                    // value the new record was constructed with, while text and log are set to
                    // null explicitly.
                    jsonreader.nextNull();
                }
            } else if (nameId != 561) {
                if (nameId != 649) {
                    // skipValue drops the whole member, nested objects and arrays included, so
                    // unknown fields in the input do not break parsing.
                    jsonreader.skipValue();
                } else if (hasValue) {
                    record.log = (EventLog) gson.getAdapter(EventLog.class).read(jsonreader);
                } else {
                    record.log = null;
                    jsonreader.nextNull();
                }
            } else if (hasValue) {
                record.text = (String) gson.getAdapter(String.class).read(jsonreader);
            } else {
                record.text = null;
                jsonreader.nextNull();
            }
        }
        jsonreader.endObject();
        return record;
    }
}
