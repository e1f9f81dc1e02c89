/*
 * Gson adapter for EventLogRecord that streams a record as a JSON object with four string fields
 * and three EventLog fields, naming them by numeric ids rather than literal names. Writing passes
 * each id to the field writer and then writes the value with an adapter from TypeAdapters. Reading
 * asks the field name resolver for the id of each incoming name and dispatches on it. A JSON null
 * at top level maps to a null record in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SessionLogTypeAdapter extends BaseAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameResolver fieldResolver;
    private FieldWriter fieldWriter;

    public SessionLogTypeAdapter(Gson gson, FieldNameResolver element, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldResolver = element;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object map) throws IOException {
        if (map == null) {
            jsonWriter.nullValue();
            return;
        }
        EventLogRecord object = (EventLogRecord) map;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        // The four string fields are always written, in the order title, name, value, label,
        // whatever their values.
        jsonWriter.beginObject();

        fieldWriter.writeFieldName(jsonWriter, 963);

        String title = object.title;
        TypeAdapters.adapterFor(gson, String.class, title).write(jsonWriter, title);

        fieldWriter.writeFieldName(jsonWriter, 334);

        String name = object.name;
        TypeAdapters.adapterFor(gson, String.class, name).write(jsonWriter, name);

        fieldWriter.writeFieldName(jsonWriter, 931);

        String value = object.value;
        TypeAdapters.adapterFor(gson, String.class, value).write(jsonWriter, value);

        fieldWriter.writeFieldName(jsonWriter, 111);

        String label = object.label;
        TypeAdapters.adapterFor(gson, String.class, label).write(jsonWriter, label);

        // Each EventLog field is left out only when it refers back to the record itself, which
        // keeps the record from being nested inside its own output; a null field still has its
        // name written.
        if (object != object.logA) {
            fieldWriter.writeFieldName(jsonWriter, 620);

            EventLog logA = object.logA;
            TypeAdapters.adapterFor(gson, EventLog.class, logA).write(jsonWriter, logA);
        }

        if (object != object.logB) {
            fieldWriter.writeFieldName(jsonWriter, 297);

            EventLog logB = object.logB;
            TypeAdapters.adapterFor(gson, EventLog.class, logB).write(jsonWriter, logB);
        }

        if (object != object.logC) {
            fieldWriter.writeFieldName(jsonWriter, 112);

            EventLog logC = object.logC;
            TypeAdapters.adapterFor(gson, EventLog.class, logC).write(jsonWriter, logC);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EventLogRecord object = new EventLogRecord();
        Gson gson = this.gson;
        FieldNameResolver element = this.fieldResolver;
        jsonReader.beginObject();
        // Fields may arrive in any order and any may be missing: a missing field keeps the default
        // of a new record, and a repeated one keeps the last value read.
        while (jsonReader.hasNext()) {
            int i = element.resolveFieldId(jsonReader);
            // Checked before reading the value, so a JSON null is consumed with nextNull instead
            // of being passed to an adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;

            // Each known id sets one field: a null value clears it, and anything else is read with
            // Gson's adapter for the field's type.
            if (i == 141) {
                if (z) {
                    object.name = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    object.name = null;
                    jsonReader.nextNull();
                }
            } else if (i == 152) {
                if (z) {
                    object.logB = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                } else {
                    object.logB = null;
                    jsonReader.nextNull();
                }
            } else if (i == 195) {
                if (z) {
                    object.title = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    object.title = null;
                    jsonReader.nextNull();
                }
            } else if (i == 439) {
                if (z) {
                    object.value = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    object.value = null;
                    jsonReader.nextNull();
                }
            } else if (i == 656) {
                if (z) {
                    object.logC = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                } else {
                    object.logC = null;
                    jsonReader.nextNull();
                }
            } else if (i == 662) {
                if (z) {
                    object.logA = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                } else {
                    object.logA = null;
                    jsonReader.nextNull();
                }
            } else if (i == 761) {
                if (z) {
                    object.label = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    object.label = null;
                    jsonReader.nextNull();
                }
            } else {
                // An unknown id has its value skipped, nested objects included, so extra fields in
                // the input are ignored.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return object;
    }
}
