/*
 * Converts EventData objects to and from JSON objects using Gson's streaming API, and handles
 * three fields: log, name and category. When writing, each field's name is emitted through
 * FieldNameWriter by a numeric id, and the value goes to the adapter that GsonAdapters.adapterFor
 * returns. When reading, each property name is resolved to an id with FieldIndexReader, and the
 * value is read by Gson's registered adapter for the field's type. A top-level null maps to JSON
 * null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventDataTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * No argument is checked for null here, so a missing collaborator shows up only when write or
     * read first uses it.
     */
    public EventDataTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader,
            FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes JSON null rather than an empty object, which matches how read
        // treats a NULL token.
        if (value == null) {
            writer.nullValue();
            return;
        }
        EventData data = (EventData) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        if (data != data.log) {
            fieldNameWriter.writeName(writer, 337);
            Class<EventLog> type = EventLog.class;
            EventLog log = data.log;
            // adapterFor gets the runtime value as well as the declared type, so the adapter it
            // returns may depend on that value; the value is written right after its name.
            GsonAdapters.adapterFor(gson, type, log).write(writer, log);
        }
        if (data != data.name) {
            fieldNameWriter.writeName(writer, 494);
            Class<String> type = String.class;
            String text = data.name;
            GsonAdapters.adapterFor(gson, type, text).write(writer, text);
        }
        if (data != data.category) {
            fieldNameWriter.writeName(writer, 803);
            Class<String> type = String.class;
            String text = data.category;
            GsonAdapters.adapterFor(gson, type, text).write(writer, text);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The NULL token is consumed so the reader moves past it, and the result is null rather
        // than an empty EventData.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields that are absent from the JSON keep whatever the no-arg constructor sets.
        EventData data = new EventData();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each JSON name is mapped to a numeric field id; unknown ids are skipped
            int fieldIndex = fieldIndexReader.readFieldIndex(reader);
            // Whether the value is null is checked before any branch reads it, so the null
            // branches can consume the token with nextNull.
            int present;
            if (reader.peek() != JsonToken.NULL) {
                present = 1;
            } else {
                present = 0;
            }
            // Ids 74, 476 and 952 select name, category and log; for example, id 476 followed by a
            // string sets category, and followed by null sets category to null.
            if (fieldIndex != 74) {
                if (fieldIndex != 476) {
                    if (fieldIndex != 952) {
                        reader.skipValue();
                        continue;
                    }
                    if (present != 0) {
                        data.log = (EventLog) gson.getAdapter(EventLog.class)
                                .read(reader);
                        continue;
                    }
                    data.log = null;
                } else {
                    if (present != 0) {
                        data.category = (String) gson.getAdapter(String.class)
                                .read(reader);
                        continue;
                    }
                    data.category = null;
                }
            } else {
                if (present != 0) {
                    data.name = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                }
                data.name = null;
            }
            // Reached only from the three null branches, this consumes the NULL token so that the
            // next hasNext call sees the following name.
            reader.nextNull();
        }
        // Duplicate names are accepted, and a later occurrence overwrites the field set by an
        // earlier one.
        reader.endObject();
        return data;
    }
}
