/*
 * Converts EventLog objects, which hold a nested EventRecord, a label string and a priority
 * number, to and from JSON objects with Gson's streaming API. Property names come from numeric
 * ids: FieldNameWriter emits the name for an id when writing, and FieldNameReader turns each
 * incoming name into an id when reading. Value encoding is handed to adapters from
 * AdapterFactories and Gson, so the nested record's JSON shape is defined outside this class.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PriorityEventLogTypeAdapter extends BaseTypeAdapter implements AdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public PriorityEventLogTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null log is written as a JSON null, which read returns as null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        EventLog eventLog = (EventLog) object;
        PriorityEventLogTypeAdapter eventLogTypeAdapter = this;
        com.google.gson.Gson gson = eventLogTypeAdapter.gson;
        FieldNameWriter fieldNameWriter = eventLogTypeAdapter.fieldNameWriter;
        jsonWriter.beginObject();
        // Identity comparison of the object with its own field
        if ((Object) eventLog != eventLog.log) {
            fieldNameWriter.writeName(jsonWriter, 0);
            Class<EventRecord> valueClass = EventRecord.class;
            EventRecord value = eventLog.log;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        // For this String field the test always holds, since a String is never the EventLog
        // itself, so label is written even when it is null.
        if ((Object) eventLog != eventLog.label) {
            fieldNameWriter.writeName(jsonWriter, 171);
            Class<String> valueClass = String.class;
            String value = eventLog.label;
            AdapterFactories.adapterFor(gson, valueClass, value).write(jsonWriter, value);
        }
        // priority has no guard. It is written after log and label for every object, through the
        // adapter looked up for primitive int via Integer.TYPE.
        fieldNameWriter.writeName(jsonWriter, 408);
        Class<Integer> intClass = Integer.TYPE;
        Integer priority = eventLog.priority;
        AdapterFactories.adapterFor(gson, intClass, priority).write(jsonWriter, priority);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep the values a fresh EventLog starts with.
        EventLog log = new EventLog();
        PriorityEventLogTypeAdapter eventLogTypeAdapter = this;
        com.google.gson.Gson gson = eventLogTypeAdapter.gson;
        FieldNameReader fieldNameReader = eventLogTypeAdapter.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // This is checked first so that a JSON null is consumed with nextNull rather than
            // handed to a value adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 112) {
                if (fieldId != 555) {
                    if (fieldId != 649) {
                        // Ids other than 112, 555 and 649 are skipped whole, so unknown
                        // properties, even nested ones, do not break the loop.
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        log.log = gson.getAdapter(EventRecord.class).read(jsonReader);
                    } else {
                        log.log = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    log.priority = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                } else {
                    // A JSON null priority is consumed but not stored, so priority keeps its prior
                    // value and a null priority reads the same as a missing one.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                log.label = gson.getAdapter(String.class).read(jsonReader);
            } else {
                log.label = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return log;
    }
}
