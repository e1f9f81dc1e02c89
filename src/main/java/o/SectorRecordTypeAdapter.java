/*
 * Gson adapter that writes and reads SectorRecord objects whose property names are coded as ints.
 * On write, FieldNameWriter emits a name for each fixed number; on read, FieldIndexReader turns
 * each incoming name into a number that the switch dispatches on. Nested values go through
 * adapters from the shared Gson instance, and the adapter holds only its three injected
 * collaborators.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SectorRecordTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public SectorRecordTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Gson gson = this.gson;
        FieldNameWriter localfieldNameWriter = this.fieldNameWriter;
        // A null record becomes a JSON null rather than an empty object, and read turns that back
        // into null.
        if (obj == null) {
            writer.nullValue();
        } else {
            SectorRecord value = (SectorRecord) obj;
            writer.beginObject();
            // Field names are written as numeric ids.
            localfieldNameWriter.writeFieldName(writer, 334);
            // Properties are written in a fixed order (code, eventLog, changeRate, name), each
            // through an adapter looked up from its declared class and current value.
            String str = value.code;
            RuntimeTypeAdapters.adapterFor(gson, String.class, str).write(writer, str);
            // Skips the field when it refers back to this object.
            if ((Object) value != value.eventLog) {
                localfieldNameWriter.writeFieldName(writer, 615);
                EventLog eventLog = value.eventLog;
                RuntimeTypeAdapters.adapterFor(gson, EventLog.class, eventLog).write(writer, eventLog);
            }
            localfieldNameWriter.writeFieldName(writer, 473);
            java.lang.Double changeRate = value.changeRate;
            RuntimeTypeAdapters.adapterFor(gson, java.lang.Double.class, changeRate).write(writer, changeRate);
            localfieldNameWriter.writeFieldName(writer, 164);
            String name = value.name;
            RuntimeTypeAdapters.adapterFor(gson, String.class, name).write(writer, name);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Gson gson = this.gson;
        FieldIndexReader localfieldIndexReader = this.fieldIndexReader;
        // skipValue consumes the null token so the reader is positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the no-arg constructor left in them.
        SectorRecord result = new SectorRecord();
        reader.beginObject();
        while (reader.hasNext()) {
            int n = localfieldIndexReader.readFieldIndex(reader);
            // Nullness is checked after the name has been consumed, so it describes this
            // property's value.
            boolean b = reader.peek() != JsonToken.NULL;
            switch (n) {
                // Each known index reads one value; an explicit JSON null sets the field to null
                // and is consumed with nextNull, so the next loop turn starts at a name.
                case 233:
                    if (b) {
                        result.name = gson.getAdapter(String.class).read(reader);
                    } else {
                        result.name = null;
                        reader.nextNull();
                    }
                    break;
                case 614:
                    if (b) {
                        result.eventLog = gson.getAdapter(EventLog.class).read(reader);
                    } else {
                        result.eventLog = null;
                        reader.nextNull();
                    }
                    break;
                case 495:
                    if (b) {
                        result.changeRate = gson.getAdapter(java.lang.Double.class).read(reader);
                    } else {
                        result.changeRate = null;
                        reader.nextNull();
                    }
                    break;
                case 141:
                    if (b) {
                        result.code = gson.getAdapter(String.class).read(reader);
                    } else {
                        result.code = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown indexes skip their whole value, including nested objects or arrays,
                    // which keeps the reader aligned.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return result;
    }
}
