/*
 * Converts EventPayload objects to and from JSON objects with Gson; each payload holds a label
 * string and two EventLog values. Property names are not spelled out here. Write hands a numeric
 * id to FieldWriter before each value, and read gets an id back from FieldReader for each name and
 * then dispatches on it. The values themselves go through Gson adapters, so the String and
 * EventLog adapters decide their JSON form.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LabeledEventPayloadTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * The Gson instance and the name codecs are supplied at construction; write and read copy them
     * into locals before use.
     */
    private com.google.gson.Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public LabeledEventPayloadTypeAdapter(com.google.gson.Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payload becomes a JSON null rather than an empty object, and read mirrors this by
        // returning null for a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EventPayload payload = (EventPayload) obj;
        com.google.gson.Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // a field never refers to the payload itself, so each field is always written
        if ((Object) payload != payload.label) {
            // The id goes to fieldWriter, which emits the property name; the value follows through
            // an adapter that GsonAdapters picks from Gson, the declared class and the current
            // value.
            fieldWriter.writeFieldId(jsonWriter, 672);
            Class<String> cls = String.class;
            String str = payload.label;
            GsonAdapters.adapterFor(gson, cls, str).write(jsonWriter, str);
        }
        if ((Object) payload != payload.primaryLog) {
            fieldWriter.writeFieldId(jsonWriter, 0);
            Class<EventLog> cls2 = EventLog.class;
            EventLog primaryLog = payload.primaryLog;
            GsonAdapters.adapterFor(gson, cls2, primaryLog).write(jsonWriter, primaryLog);
        }
        if ((Object) payload != payload.secondaryLog) {
            fieldWriter.writeFieldId(jsonWriter, 297);
            Class<EventLog> cls3 = EventLog.class;
            EventLog secondaryLog = payload.secondaryLog;
            GsonAdapters.adapterFor(gson, cls3, secondaryLog).write(jsonWriter, secondaryLog);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Set for each property to whether its value is non-null, checked before the value is
        // consumed.
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON leave the fields as EventPayload's no-arg constructor
        // set them.
        EventPayload payload = new EventPayload();
        com.google.gson.Gson gson = this.gson;
        FieldReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name and returns its numeric id, leaving the value
            // pending in the reader.
            int readFieldId = fieldReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // Ids 152, 482 and 649 select secondaryLog, label and primaryLog; any other id has its
            // value skipped, so unknown properties are ignored.
            if (readFieldId != 152) {
                if (readFieldId != 482) {
                    if (readFieldId != 649) {
                        jsonReader.skipValue();
                        continue;
                    } else if (z) {
                        payload.primaryLog = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                        continue;
                    } else {
                        payload.primaryLog = null;
                    }
                } else if (z) {
                    payload.label = gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    payload.label = null;
                }
            } else if (z) {
                payload.secondaryLog = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                continue;
            } else {
                payload.secondaryLog = null;
            }
            // Reached only for the three known ids with a null value; it consumes the null token
            // so the reader moves on to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return payload;
    }
}
