/*
 * Gson type adapter that writes and reads SessionEvent objects using numeric field keys instead of
 * literal names. On output, the injected FieldNameWriter turns each number into a JSON key. On
 * input, FieldNameReader turns each incoming key back into a number that the switch dispatches on.
 * Nested values go through Gson adapters for SessionEventLog, Integer and String.
 */
package app;

import o.GsonAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;
import o.TypeAdapterMarker;
import o.SessionEventLog;

public final class SessionEventTypeAdapter extends GeneratedTypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public SessionEventTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object _input) throws IOException {
        // A null event becomes JSON null rather than an empty object.
        if (_input == null) {
            out.nullValue();
            return;
        }
        SessionEvent instance = (SessionEvent)_input;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if (instance != instance.log) {
            nameWriter.writeName(out, 426);
            GsonAdapters.adapterFor(gson, SessionEventLog.class, instance.log).write(out, instance.log);
        }

        // code is written on every call, even when it is zero, because an int cannot be null.
        nameWriter.writeName(out, 407);
        GsonAdapters.adapterFor(gson, int.class, instance.code).write(out, instance.code);
        String type = instance.type;
        nameWriter.writeName(out, 738);
        GsonAdapters.adapterFor(gson, String.class, instance.type).write(out, instance.type);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader input) throws IOException {
        // skipValue consumes the null token, so the caller's reader is positioned after it.
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        }
        // Fields missing from the JSON keep the defaults of a freshly constructed SessionEvent.
        SessionEvent outputInstance = new SessionEvent();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        input.beginObject();
        while (input.hasNext()) {
            int field_index = fieldNames.readFieldIndex(input);
            // Peeked before the switch so each known field can tell JSON null from a real value
            // without consuming the token.
            boolean isNextNotNull = input.peek() != JsonToken.NULL;
            switch (field_index) {
                case 69:
                    if (isNextNotNull) {
                        outputInstance.type = (String) gson.getAdapter(String.class).read(input);
                        // continue skips the nextNull call below because the adapter has already
                        // consumed the value.
                        continue;
                    } else {
                        outputInstance.type = null;
                        // break leads to nextNull, which consumes the null token that was only
                        // peeked.
                        break;
                    }
                case 450:
                    if (isNextNotNull) {
                        outputInstance.log = (SessionEventLog) gson.getAdapter(SessionEventLog.class).read(input);
                        continue;
                    }
                    else {
                        outputInstance.log = null;
                        break;
                    }
                case 490:
                    if (isNextNotNull) {
                        // Read as a boxed Integer and then narrowed with intValue; a JSON null
                        // leaves code at its default.
                        Object objectwithType = gson.getAdapter(Integer.class).read(input);
                        outputInstance.code = ((Number) objectwithType).intValue();
                        continue;
                    }
                    break;
                default:
                    // Values under unrecognized keys are skipped, so extra fields in the input are
                    // tolerated.
                    input.skipValue();
                    continue;
            }
            // Reached only through break, when a known field's value is JSON null; consuming it
            // lets hasNext move on to the next key.
            input.nextNull();
        }

        input.endObject();
        return outputInstance;
    }
}
