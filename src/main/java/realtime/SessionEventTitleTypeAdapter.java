/*
 * Converts SessionEvent objects to and from JSON using Gson streaming. write emits an object whose
 * property names come from the FieldWriter by numeric id. read walks an object's properties, turns
 * each name into a numeric id with the FieldNameBinder, and stores the value in the matching
 * field. Values are delegated to Gson adapters for String and EventLog, so this class only handles
 * the object's structure and its nulls.
 */
package realtime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameBinder;
import o.FieldWriter;
import o.AdapterFactory;
import o.BaseTypeAdapter;

public final class SessionEventTitleTypeAdapter extends BaseTypeAdapter implements AdapterFactory {
    /**
     * The three collaborators are set in the constructor and shared by every read and write call.
     */
    private com.google.gson.Gson gson;
    private FieldNameBinder fieldNameBinder;
    private FieldWriter fieldWriter;

    public SessionEventTitleTypeAdapter(com.google.gson.Gson gson, FieldNameBinder fieldBinder, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameBinder = fieldBinder;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null event is written as a JSON null rather than as an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }

        SessionEvent sessionEvent = (SessionEvent)object;
        com.google.gson.Gson typeGson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;

        // Properties are written in a fixed order: title, subtitle, log, extraLog, category,
        // identifier. The number passed to writeFieldName selects the name written before each
        // value.
        writer.beginObject();
        if ((Object) sessionEvent != sessionEvent.title) {
            fieldWriter.writeFieldName(writer, 807);
            Class<String> cls = String.class;
            String titleVal = sessionEvent.title;
            // The adapter is looked up through AdapterProvider from the Gson instance, the
            // declared class and the current value, and then writes that value.
            AdapterProvider.getAdapter(typeGson, cls, titleVal).write(writer, titleVal);
        }

        if ((Object) sessionEvent != sessionEvent.subtitle) {
            fieldWriter.writeFieldName(writer, 334);
            Class<String> cls = String.class;
            String subtitleVal = sessionEvent.subtitle;
            AdapterProvider.getAdapter(typeGson, cls, subtitleVal).write(writer, subtitleVal);
        }

        if ((Object) sessionEvent != sessionEvent.log) {
            fieldWriter.writeFieldName(writer, 0);
            Class<EventLog> cls = EventLog.class;
            EventLog logVal = sessionEvent.log;
            AdapterProvider.getAdapter(typeGson, cls, logVal).write(writer, logVal);
        }

        if ((Object) sessionEvent != sessionEvent.extraLog) {
            fieldWriter.writeFieldName(writer, 297);
            Class<EventLog> cls = EventLog.class;
            EventLog extraLogVal = sessionEvent.extraLog;
            AdapterProvider.getAdapter(typeGson, cls, extraLogVal).write(writer, extraLogVal);
        }

        if ((Object) sessionEvent != sessionEvent.category) {
            fieldWriter.writeFieldName(writer, 94);
            Class<String> cls = String.class;
            String categoryVal = sessionEvent.category;
            AdapterProvider.getAdapter(typeGson, cls, categoryVal).write(writer, categoryVal);
        }

        if ((Object) sessionEvent != sessionEvent.identifier) {
            fieldWriter.writeFieldName(writer, 569);
            Class<String> cls = String.class;
            String identifierVal = sessionEvent.identifier;
            AdapterProvider.getAdapter(typeGson, cls, identifierVal).write(writer, identifierVal);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and yields null, so the caller gets null rather than an
        // event with empty fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Properties absent from the input leave those fields as the new SessionEvent has them.
        SessionEvent sessionEvent = new SessionEvent();
        com.google.gson.Gson readGson = this.gson;
        FieldNameBinder binder = this.fieldNameBinder;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The binder maps each property name to a numeric field id
            int fieldIndex = binder.nextFieldIndex(jsonReader);
            // This is checked before dispatch so that each matched field can either read a value
            // or consume an explicit null.
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;

            // Ids dispatch to fields as follows: 107 to identifier, 141 to subtitle, 152 to
            // extraLog, 447 to title, 649 to log and 668 to category. For example, a property the
            // binder maps to 649 is read with the EventLog adapter into log.
            if (fieldIndex != 107) {
                if (fieldIndex != 141) {
                    if (fieldIndex != 152) {
                        if (fieldIndex != 447) {
                            if (fieldIndex != 649) {
                                if (fieldIndex != 668) {
                                    // Any other id has its whole value skipped, so the reader ends
                                    // up positioned at the next name.
                                    jsonReader.skipValue();
                                } else if (isNotNull) {
                                    sessionEvent.category = readGson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    sessionEvent.category = null;
                                    // An explicit null sets the field to null, and nextNull
                                    // consumes the token so that the loop can advance to the next
                                    // property.
                                    jsonReader.nextNull();
                                }
                            } else if (isNotNull) {
                                sessionEvent.log = readGson.getAdapter(EventLog.class).read(jsonReader);
                            } else {
                                sessionEvent.log = null;
                                jsonReader.nextNull();
                            }
                        } else if (isNotNull) {
                            sessionEvent.title = readGson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sessionEvent.title = null;
                            jsonReader.nextNull();
                        }
                    } else if (isNotNull) {
                        sessionEvent.extraLog = readGson.getAdapter(EventLog.class).read(jsonReader);
                    } else {
                        sessionEvent.extraLog = null;
                        jsonReader.nextNull();
                    }
                } else if (isNotNull) {
                    sessionEvent.subtitle = readGson.getAdapter(String.class).read(jsonReader);
                } else {
                    sessionEvent.subtitle = null;
                    jsonReader.nextNull();
                }
            } else if (isNotNull) {
                sessionEvent.identifier = readGson.getAdapter(String.class).read(jsonReader);
            } else {
                sessionEvent.identifier = null;
                jsonReader.nextNull();
            }
        }

        // Every value in the loop is consumed, so the reader is at the closing brace when
        // endObject checks for it.
        jsonReader.endObject();
        return sessionEvent;
    }
}
