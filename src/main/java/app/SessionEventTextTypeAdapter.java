/*
 * Gson adapter for SessionEvent, which has three String fields and three EventData fields. write
 * emits each field under a name that the FieldNameWriter writes from a numeric code. It serialises
 * the value with the adapter that RuntimeAdapters.forValue returns for the field's declared type.
 * read has the FieldNameReader turn each incoming property name into a numeric code, then switches
 * on that code to fill a new SessionEvent. JSON nulls, known values and unknown properties each
 * take their own branch so the reader always stays in step.
 */
package app;

import o.RuntimeAdapters;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class SessionEventTextTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private FieldNameReader fieldIndexer;
    private Gson gson;
    private FieldNameWriter typeHelper;

    public SessionEventTextTypeAdapter(Gson gson2, FieldNameReader fieldIndexer2, FieldNameWriter typeFactory) {
        this.gson = gson2;
        this.fieldIndexer = fieldIndexer2;
        this.typeHelper = typeFactory;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        // The cast throws ClassCastException if the object is not a SessionEvent.
        SessionEvent value = (SessionEvent) obj;
        Gson gson2 = this.gson;
        FieldNameWriter boundFields = this.typeHelper;
        out.beginObject();
        // These checks are always true, so every field is written, null ones included
        if ((Object) value != value.primaryText) {
            // The names come from numeric codes, written in a fixed order: the three String fields
            // first, then the three EventData fields.
            boundFields.writeFieldName(out, 963);
            RuntimeAdapters.forValue(gson2, String.class, value.primaryText).write(out, value.primaryText);
        }
        if ((Object) value != value.secondaryText) {
            boundFields.writeFieldName(out, 413);
            RuntimeAdapters.forValue(gson2, String.class, value.secondaryText).write(out, value.secondaryText);
        }
        if ((Object) value != value.tertiaryText) {
            boundFields.writeFieldName(out, 334);
            RuntimeAdapters.forValue(gson2, String.class, value.tertiaryText).write(out, value.tertiaryText);
        }
        if ((Object) value != value.primaryData) {
            boundFields.writeFieldName(out, 620);
            RuntimeAdapters.forValue(gson2, EventData.class, value.primaryData).write(out, value.primaryData);
        }
        if ((Object) value != value.secondaryData) {
            boundFields.writeFieldName(out, 297);
            RuntimeAdapters.forValue(gson2, EventData.class, value.secondaryData).write(out, value.secondaryData);
        }
        if ((Object) value != value.tertiaryData) {
            boundFields.writeFieldName(out, 112);
            RuntimeAdapters.forValue(gson2, EventData.class, value.tertiaryData).write(out, value.tertiaryData);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the SessionEvent constructor gave them; if a
        // property repeats, the later value overwrites the earlier one.
        SessionEvent sessionEvent = new SessionEvent();
        Gson gson2 = this.gson;
        FieldNameReader fieldBinding = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldIndex consumes the property name and returns a code; any code other than
            // the six cases below goes to default.
            int field = fieldBinding.readFieldIndex(jsonReader);
            // Here value means the next token is not a JSON null, and it picks between reading the
            // field and setting it to null. Example: a property mapped to 141 with a null value
            // sets tertiaryText to null, breaks, and nextNull then consumes the null.
            boolean value = jsonReader.peek() != JsonToken.NULL;
            switch (field) {
                case 141:
                    if (value) {
                        // Gson's String adapter consumes the value itself, so continue moves to
                        // the next property and skips the nextNull below.
                        sessionEvent.tertiaryText = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        sessionEvent.tertiaryText = null;
                        // break leaves the switch with the null token still unread; the nextNull
                        // after the switch consumes it.
                        break;
                    }
                case 152:
                    if (value) {
                        sessionEvent.secondaryData = (EventData) gson2.getAdapter(EventData.class).read(jsonReader);
                        continue;
                    } else {
                        sessionEvent.secondaryData = null;
                        break;
                    }
                case 195:
                    if (value) {
                        sessionEvent.primaryText = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        sessionEvent.primaryText = null;
                        break;
                    }
                case 656:
                    if (value) {
                        sessionEvent.tertiaryData = (EventData) gson2.getAdapter(EventData.class).read(jsonReader);
                        continue;
                    } else {
                        sessionEvent.tertiaryData = null;
                        break;
                    }
                case 662:
                    if (value) {
                        sessionEvent.primaryData = (EventData) gson2.getAdapter(EventData.class).read(jsonReader);
                        continue;
                    } else {
                        sessionEvent.primaryData = null;
                        break;
                    }
                case 885:
                    if (value) {
                        sessionEvent.secondaryText = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        sessionEvent.secondaryText = null;
                        break;
                    }
                default:
                    // Unknown properties are skipped whole, including nested objects or arrays, so
                    // parsing carries on.
                    jsonReader.skipValue();
                    continue;
            }
            // Consume the JSON null of a field that was set to null
            jsonReader.nextNull();
        }
        // endObject needs every property consumed, which each branch does by reading, skipping or
        // calling nextNull.
        jsonReader.endObject();
        return sessionEvent;
    }
}
