/*
 * Converts EventEntry objects to and from JSON with Gson, keying properties by integer indexes
 * instead of names. write emits an object holding the log and label values through fieldWriter and
 * per-value adapters. read walks the object, asks indexReader for each property's index and fills
 * a fresh EventEntry. The constructor supplies the Gson instance, indexReader and fieldWriter
 * once, and every call shares them.
 */
package o;

import com.google.gson.stream.JsonToken;

public final class EventEntryTypeAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexReader indexReader;
    private FieldWriter fieldWriter;

    public EventEntryTypeAdapter(com.google.gson.Gson gson, FieldIndexReader indexReader,
            FieldWriter fieldWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, java.lang.Object object)
            throws java.io.IOException {
        // A null entry becomes a JSON null instead of an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }
        final EventEntry value = (EventEntry) object;
        final com.google.gson.Gson gson = this.gson;
        final FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        if (value != (java.lang.Object) value.log) {
            fieldWriter.writeField(writer, 297);
            EventLog entryLog = value.log;
            GsonAdapters.forValue(gson, EventLog.class, entryLog)
                    .write(writer, entryLog);
        }
        if (value != (java.lang.Object) value.label) {
            fieldWriter.writeField(writer, 17);
            String entryLabel = value.label;
            GsonAdapters.forValue(gson, String.class, entryLabel)
                    .write(writer, entryLabel);
        }
        writer.endObject();
    }

    @Override
    public final java.lang.Object read(com.google.gson.stream.JsonReader reader)
            throws java.io.IOException {
        // A top-level JSON null yields null rather than an EventEntry, and skipValue consumes the
        // null token so the reader stays in step.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties absent from the JSON leave the fields as the no-argument constructor set
        // them.
        final EventEntry newInstance = new EventEntry();
        final com.google.gson.Gson gson = this.gson;
        final FieldIndexReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldIndex(reader);
            int hasValue;
            // This flag chooses between reading the value through the field's adapter and storing
            // null.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            switch (index) {
                case 152: {
                    if (hasValue != 0) {
                        newInstance.log = (EventLog) gson.getAdapter(EventLog.class)
                                .read(reader);
                        // continue skips the trailing nextNull, because the adapter has already
                        // consumed the value.
                        continue;
                    }
                    newInstance.log = null;
                    break;
                }
                case 711: {
                    if (hasValue != 0) {
                        newInstance.label = (String) gson.getAdapter(String.class)
                                .read(reader);
                        continue;
                    }
                    // Stores null, then break falls through to nextNull below, which consumes the
                    // null token.
                    newInstance.label = null;
                    break;
                }
                default: {
                    // Unknown properties of any type are skipped, so extra fields in the JSON do
                    // not stop parsing.
                    reader.skipValue();
                    continue;
                }
            }
            // A known field with a null value still has to be consumed.
            reader.nextNull();
        }
        reader.endObject();
        return newInstance;
    }
}
