/*
 * Converts SessionEvent objects to and from JSON objects with four string fields (title, id,
 * description, url) and three EventLog fields (start, end, detail). Field names pass through a
 * NameIndexWriter or NameIndexReader as integer indices, and values through Gson adapters. write
 * emits the fields in a fixed order; read accepts them in any order and skips names it does not
 * know.
 */
package app;
import o.AdapterLookup;
import o.EventLog;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.AdapterMarker;
import o.IndexedJsonAdapter;
import o.NameIndexReader;
import o.NameIndexWriter;

public final class SessionEventJsonAdapter extends IndexedJsonAdapter implements AdapterMarker {

    private Gson gson;
    private NameIndexWriter fieldWriter;
    private NameIndexReader fieldReader;

    public SessionEventJsonAdapter(Gson gson, NameIndexReader fieldReader, NameIndexWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object target) throws IOException {
        // A null event is written as JSON null, which read turns back into null.
        if (target == null) {
            writer.nullValue();
            return;
        }
        SessionEvent typedTarget = (SessionEvent) target;
        Gson localGson = this.gson;
        NameIndexWriter localWriter = this.fieldWriter;
        writer.beginObject();
        // Each field is written as its name index followed by its value, using the adapter
        // AdapterLookup picks from the declared class and the current value.
        if ((Object) typedTarget != typedTarget.title) {
            localWriter.writeFieldName(writer, 963);
            Class<String> cls = String.class;
            String headerEntryTitle = typedTarget.title;
            AdapterLookup.adapterFor(localGson, cls, headerEntryTitle).write(writer, headerEntryTitle);
        }
        if ((Object) typedTarget != typedTarget.id) {
            localWriter.writeFieldName(writer, 334);
            Class<String> cls2 = String.class;
            String str3 = typedTarget.id;
            AdapterLookup.adapterFor(localGson, cls2, str3).write(writer, str3);
        }
        if ((Object) typedTarget != typedTarget.description) {
            localWriter.writeFieldName(writer, 931);
            Class<String> cls3 = String.class;
            String description = typedTarget.description;
            AdapterLookup.adapterFor(localGson, cls3, description).write(writer, description);
        }
        if ((Object) typedTarget != typedTarget.url) {
            localWriter.writeFieldName(writer, 111);
            Class<String> cls4 = String.class;
            String url = typedTarget.url;
            AdapterLookup.adapterFor(localGson, cls4, url).write(writer, url);
        }
        if ((Object) typedTarget != typedTarget.start) {
            localWriter.writeFieldName(writer, 620);
            Class<EventLog> cls5 = EventLog.class;
            EventLog normalResult = typedTarget.start;
            AdapterLookup.adapterFor(localGson, cls5, normalResult).write(writer, normalResult);
        }
        if ((Object) typedTarget != typedTarget.end) {
            localWriter.writeFieldName(writer, 297);
            Class<EventLog> cls6 = EventLog.class;
            EventLog endLog = typedTarget.end;
            AdapterLookup.adapterFor(localGson, cls6, endLog).write(writer, endLog);
        }
        if ((Object) typedTarget != typedTarget.detail) {
            localWriter.writeFieldName(writer, 112);
            Class<EventLog> cls7 = EventLog.class;
            EventLog detailLog = typedTarget.detail;
            AdapterLookup.adapterFor(localGson, cls7, detailLog).write(writer, detailLog);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Gson localGson = this.gson;
        NameIndexReader localNameIndexReader = this.fieldReader;
        // Starts from a fresh SessionEvent, so keys missing from the JSON leave that field at its
        // default, and a repeated key keeps its last value.
        SessionEvent result = new SessionEvent();
        SessionEvent target = result;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The index stands for the key just read; the value token comes next, and fieldItem
            // records whether it is non-null before any branch consumes it.
            int nameIdx = localNameIndexReader.readFieldIndex(jsonReader);
            boolean fieldItem = jsonReader.peek() != JsonToken.NULL;
            // The nested branches dispatch on the index to exactly one field; for a non-null value
            // that field's Gson adapter reads it, and for a null value the field is set to null
            // while the token is left for the nextNull call below.
            if (nameIdx != 141) {
                if (nameIdx == 152) {
                    if (fieldItem) {
                        target.end = (EventLog) localGson.getAdapter(EventLog.class).read(jsonReader);
                    } else {
                        target.end = null;
                    }
                } else if (nameIdx == 195) {
                    if (fieldItem) {
                        target.title = (String) localGson.getAdapter(String.class).read(jsonReader);
                    } else {
                        target.title = null;
                    }
                } else if (nameIdx == 439) {
                    if (fieldItem) {
                        target.description = (String) localGson.getAdapter(String.class).read(jsonReader);
                    } else {
                        target.description = null;
                    }
                } else if (nameIdx == 656) {
                    if (fieldItem) {
                        target.detail = (EventLog) localGson.getAdapter(EventLog.class).read(jsonReader);
                    } else {
                        target.detail = null;
                    }
                } else if (nameIdx == 662) {
                    if (fieldItem) {
                        target.start = (EventLog) localGson.getAdapter(EventLog.class).read(jsonReader);
                    } else {
                        target.start = null;
                    }
                } else if (nameIdx != 761) {
                    // An unknown key's value is skipped whole, and continue bypasses nextNull,
                    // which would otherwise fail because the value is already consumed.
                    jsonReader.skipValue();
                    continue;
                } else if (fieldItem) {
                    target.url = (String) localGson.getAdapter(String.class).read(jsonReader);
                } else {
                    target.url = null;
                }
            } else if (fieldItem) {
                target.id = (String) localGson.getAdapter(String.class).read(jsonReader);
            } else {
                target.id = null;
            }
            // Example: for a known key whose value is null, fieldItem is false and the field is
            // set to null, and this call consumes the null so the loop next sees a name or the end
            // of the object.
            if (!fieldItem) {
                jsonReader.nextNull();
            }
        }
        // endObject needs every member to have been consumed, which the branches above ensure for
        // both known and unknown keys.
        jsonReader.endObject();
        return target;
    }
}
