/*
 * Gson adapter for SessionEvent, covering its log, entries and type fields. write opens an object
 * and emits fields under numeric name ids through the field writer, delegating values to adapters
 * from AdapterResolver. read loops over the object's names, maps each to an id with the field
 * reader, fills the matching field through Gson's adapters and skips unknown ids.
 */
package realtime;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.FieldReader;
import o.FieldWriter;
import o.GeneratedTypeAdapter;
import o.JsonTypeAdapter;

public final class SessionEventTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public SessionEventTypeAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        SessionEvent value = (SessionEvent) object;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;

        writer.beginObject();
        if (value != value.log) {
            fieldWriter.writeName(writer, 112);
            AdapterResolver.adapterFor(gson, EventLog.class, value.log).write(writer, value.log);
        }
        if (value != value.entries) {
            fieldWriter.writeName(writer, 607);
            // EntryListToken carries the list's full generic type, so the adapter chosen handles a
            // list of SessionEvent.Entry rather than a raw list.
            EntryListToken entryListToken = new EntryListToken();
            ArrayList<SessionEvent.Entry> entries = value.entries;
            AdapterResolver.adapterForType(gson, entryListToken, entries).write(writer, entries);
        }
        // type is a primitive int, so it is written on every call with no condition.
        fieldWriter.writeName(writer, 44);
        AdapterResolver.adapterFor(gson, int.class, value.type).write(writer, value.type);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null in place of the object is consumed and yields null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SessionEvent entity = new SessionEvent();
        Gson gson = this.gson;
        FieldReader fieldReader = this.fieldReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids by the field reader
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 656:
                    if (hasValue) {
                        entity.log = gson.getAdapter(EventLog.class).read(reader);
                    } else {
                        entity.log = null;
                        reader.nextNull();
                    }
                    break;
                case 578:
                    if (hasValue) {
                        // A fresh EntryListToken is built on each read so Gson resolves the
                        // adapter for the generic list type rather than for ArrayList alone.
                        entity.entries = gson.getAdapter(new EntryListToken()).read(reader);
                    } else {
                        entity.entries = null;
                        reader.nextNull();
                    }
                    break;
                case 213:
                    if (hasValue) {
                        // The value is read as Integer and unboxed. A JSON null for type is
                        // consumed without assignment, so type keeps whatever a new SessionEvent
                        // starts with.
                        entity.type = gson.getAdapter(Integer.class).read(reader).intValue();
                    } else {
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unrecognised ids are skipped whole, nested values included.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return entity;
    }
}
