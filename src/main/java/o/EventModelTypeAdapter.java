/*
 * Gson type adapter that turns Event objects into JSON objects and back. Field names are not
 * written as text: the FieldNameWriter emits a name from a numeric id, and the FieldNameReader
 * turns each incoming name back into an id. Both directions map JSON null to a Java null. The log
 * field is the only field handled, and its value is passed on to a Gson adapter for EventLog.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class EventModelTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter typeAdapter;
    private FieldNameReader bitsAdapter;
    private Gson gson;

    public EventModelTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.bitsAdapter = fieldNameReader;
        this.typeAdapter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Event event = (Event) obj;
        Gson gson = this.gson;
        FieldNameWriter excludedTypeAdapters = this.typeAdapter;
        jsonWriter.beginObject();
        if ((Object) event != event.log) {
            // 348 is the id of the log field's name
            excludedTypeAdapters.writeFieldName(jsonWriter, 348);
            AdapterLookup.adapterFor(gson, EventLog.class, event.log).write(jsonWriter, event.log);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null Event, and skipValue consumes that token so the
        // caller's reader moves past it.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever a newly constructed Event holds.
        Event event = new Event();
        Gson gson = this.gson;
        FieldNameReader excludedTypeAdapters = this.bitsAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = excludedTypeAdapters.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            // only field id 9 (the log) is known; everything else is skipped
            if (fieldId != 9) {
                // skipValue consumes the whole unknown value, nested objects and arrays included,
                // so the next pass starts at the next name.
                jsonReader.skipValue();
            } else if (hasValue) {
                event.log = gson.getAdapter(EventLog.class).read(jsonReader);
            } else {
                event.log = null;
                // nextNull consumes the null token; without it the next readFieldId would find a
                // null where a name is expected.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return event;
    }
}
