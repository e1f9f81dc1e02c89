/*
 * Serialises an EventLog to and from a JSON object with Gson, and its single member, defaultLog of
 * type LogEntry, is the only one written or read. On write, FieldNameWriter emits the member's
 * numeric key. On read, FieldNameResolver maps that key back to an index, so the two must agree on
 * it. A JSON null maps to a null object in both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DefaultEventLogTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {

    private com.google.gson.Gson gson;

    private FieldNameResolver fieldNameResolver;

    private FieldNameWriter nameWriter;

    public DefaultEventLogTypeAdapter(
            com.google.gson.Gson gson,
            FieldNameResolver fieldNameResolver,
            FieldNameWriter nameWriter
    ) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(
            JsonWriter out,
            Object value
    ) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The cast throws ClassCastException if anything other than an EventLog is passed in.
        EventLog _value = (EventLog) value;
        com.google.gson.Gson _gson = this.gson;
        FieldNameWriter _nameWriter = this.nameWriter;
        out.beginObject();
        if (_value != _value.defaultLog) {
            // Writes the name of the log field before its value
            _nameWriter.writeName(out, 348);
            LogEntry _value_defaultLog = _value.defaultLog;
            AdapterResolver.resolve(_gson, LogEntry.class, _value_defaultLog).write(out, _value_defaultLog);
        }
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // The EventLog is created before any token is read, so an empty object {} yields an
        // EventLog whose defaultLog keeps whatever its constructor sets.
        EventLog builderDefaultLog = new EventLog();
        com.google.gson.Gson _gson = this.gson;
        FieldNameResolver resolver = this.fieldNameResolver;
        in.beginObject();
        while (in.hasNext()) {
            int jsonIndex = resolver.resolveIndex(in);
            int hasValue = in.peek() != JsonToken.NULL ? 1 : 0;
            // Only the log field (index 9) is read; everything else is skipped
            if (9 != jsonIndex) {
                in.skipValue();
                continue;
            }
            if (hasValue != 0) {
                builderDefaultLog.defaultLog = _gson.getAdapter(LogEntry.class).read(in);
                continue;
            } else {
                // An explicit null overwrites any earlier value, and nextNull consumes the null
                // token so the loop can reach the next member. With a duplicate key, the last
                // occurrence wins because each assignment overwrites the previous one.
                builderDefaultLog.defaultLog = null;
                in.nextNull();
                continue;
            }
        }
        in.endObject();
        return builderDefaultLog;
    }
}
