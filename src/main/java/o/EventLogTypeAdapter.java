/*
 * Converts EventLog to and from JSON for Gson, covering six String fields and two EventLogEntry
 * fields. Writing emits every field in a fixed order, with each name written by number through the
 * FieldNameWriter and each value through an adapter that AdapterLookup picks from the declared
 * class and the value. Reading asks the FieldNameMapper for a number per incoming name and routes
 * that number to one field, skipping unknown names. Fields may therefore arrive in any order, and
 * missing ones keep their default. Null objects map to JSON null both ways.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class EventLogTypeAdapter extends TypeAdapter implements TypeAdapterContract {
    private com.google.gson.Gson gson;
    private FieldNameMapper fieldNameMapper;
    private FieldNameWriter nameWriter;

    public EventLogTypeAdapter(com.google.gson.Gson gson, FieldNameMapper mapper, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameMapper = mapper;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if Gson hands this adapter anything other than an
        // EventLog.
        EventLog eventLog = (EventLog) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // identity checks against the object itself always pass, so every field is written
        if ((Object) eventLog != eventLog.primaryText) {
            nameWriter.writeFieldName(jsonWriter, 963);
            // Null String fields are still passed to the adapter's write, not omitted.
            AdapterLookup.adapterForClass(gson, String.class, eventLog.primaryText).write(jsonWriter, eventLog.primaryText);
        }
        if ((Object) eventLog != eventLog.secondaryText) {
            nameWriter.writeFieldName(jsonWriter, 334);
            AdapterLookup.adapterForClass(gson, String.class, eventLog.secondaryText).write(jsonWriter, eventLog.secondaryText);
        }
        if ((Object) eventLog != eventLog.tertiaryText) {
            nameWriter.writeFieldName(jsonWriter, 684);
            AdapterLookup.adapterForClass(gson, String.class, eventLog.tertiaryText).write(jsonWriter, eventLog.tertiaryText);
        }
        if ((Object) eventLog != eventLog.detailText) {
            nameWriter.writeFieldName(jsonWriter, 688);
            AdapterLookup.adapterForClass(gson, String.class, eventLog.detailText).write(jsonWriter, eventLog.detailText);
        }
        if ((Object) eventLog != eventLog.firstEntry) {
            nameWriter.writeFieldName(jsonWriter, 620);
            // EventLogEntry values go through the adapter Gson resolves for that class, so nested
            // entries follow that adapter's rules.
            AdapterLookup.adapterForClass(gson, EventLogEntry.class, eventLog.firstEntry).write(jsonWriter, eventLog.firstEntry);
        }
        if ((Object) eventLog != eventLog.secondEntry) {
            nameWriter.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterForClass(gson, EventLogEntry.class, eventLog.secondEntry).write(jsonWriter, eventLog.secondEntry);
        }
        if ((Object) eventLog != eventLog.extraText) {
            nameWriter.writeFieldName(jsonWriter, 195);
            AdapterLookup.adapterForClass(gson, String.class, eventLog.extraText).write(jsonWriter, eventLog.extraText);
        }
        if ((Object) eventLog != eventLog.noteText) {
            nameWriter.writeFieldName(jsonWriter, 44);
            AdapterLookup.adapterForClass(gson, String.class, eventLog.noteText).write(jsonWriter, eventLog.noteText);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EventLog eventLog = new EventLog();
        com.google.gson.Gson gson = this.gson;
        FieldNameMapper fieldNameMapper = this.fieldNameMapper;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The number returned for a name decides the target field: 141 secondaryText, 152
            // secondEntry, 184 tertiaryText, 195 primaryText, 213 noteText, 570 extraText, 617
            // detailText, 662 firstEntry.
            int fieldIndex = fieldNameMapper.readFieldIndex(jsonReader);
            // Peek without consuming, so a null can be assigned below and then consumed once by
            // nextNull after the branch.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested checks reach the innermost else only when the number matches none of the
            // eight; for example, 152 fails the first test, passes the second, and lands in the
            // secondEntry branch.
            if (fieldIndex != 141) {
                if (fieldIndex != 152) {
                    if (fieldIndex != 184) {
                        if (fieldIndex != 195) {
                            if (fieldIndex != 213) {
                                if (fieldIndex != 570) {
                                    if (fieldIndex != 617) {
                                        if (fieldIndex != 662) {
                                            // Unknown names drop their whole value, null or
                                            // nested, and continue skips nextNull so the already
                                            // consumed value is not read again.
                                            jsonReader.skipValue();
                                            continue;
                                        } else if (hasValue) {
                                            // Reading an entry delegates to Gson's adapter for
                                            // EventLogEntry, which consumes the whole nested
                                            // value.
                                            eventLog.firstEntry = (EventLogEntry) gson.getAdapter(EventLogEntry.class).read(jsonReader);
                                        } else {
                                            eventLog.firstEntry = null;
                                        }
                                    } else if (hasValue) {
                                        eventLog.detailText = (String) gson.getAdapter(String.class).read(jsonReader);
                                    } else {
                                        eventLog.detailText = null;
                                    }
                                } else if (hasValue) {
                                    eventLog.extraText = (String) gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    eventLog.extraText = null;
                                }
                            } else if (hasValue) {
                                eventLog.noteText = (String) gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                eventLog.noteText = null;
                            }
                        } else if (hasValue) {
                            eventLog.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            eventLog.primaryText = null;
                        }
                    } else if (hasValue) {
                        eventLog.tertiaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        eventLog.tertiaryText = null;
                    }
                } else if (hasValue) {
                    eventLog.secondEntry = (EventLogEntry) gson.getAdapter(EventLogEntry.class).read(jsonReader);
                } else {
                    eventLog.secondEntry = null;
                }
            } else if (hasValue) {
                eventLog.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                eventLog.secondaryText = null;
            }
            // a JSON null has not been consumed yet
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        // endObject requires every member to be consumed; each loop pass consumes exactly one name
        // and its value.
        jsonReader.endObject();
        // Fields never present in the JSON keep whatever the EventLog constructor left in them.
        return eventLog;
    }
}
