/*
 * Converts EventLogEntry objects to and from JSON with Gson, writing and reading field names as
 * integer indexes through a JsonNameWriter and a JsonNameReader. The label goes through the String
 * adapter and both payloads go through the EventLogPayload adapter. The indexes used for writing
 * are not the ones matched on reading.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventLogEntryTypeAdapter extends BaseTypeAdapter implements OptimizedJsonAdapter, GeneratedAdapterMarker {
    private com.google.gson.Gson gson;
    private JsonNameReader fieldIndexer;
    private JsonNameWriter nameWriter;

    public EventLogEntryTypeAdapter(com.google.gson.Gson gson, JsonNameReader fieldIndexer, JsonNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override  // OptimizedJsonAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null entry is written as a JSON null rather than as an empty object.
        if(value == null) {
            writer.nullValue();
            return;
        }
        EventLogEntry event = (EventLogEntry)value;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Field names are written by index.
        if((Object)event != event.label) {
            nameWriter.writeName(writer, 0x17E);
            String s = event.label;
            AdapterResolver.resolve(gson, String.class, s).write(writer, s);
        }
        if((Object)event != event.primaryLog) {
            nameWriter.writeName(writer, 0);
            EventLogPayload primary = event.primaryLog;
            AdapterResolver.resolve(gson, EventLogPayload.class, primary).write(writer, primary);
        }
        if((Object)event != event.secondaryLog) {
            nameWriter.writeName(writer, 0x129);
            EventLogPayload secondary = event.secondaryLog;
            AdapterResolver.resolve(gson, EventLogPayload.class, secondary).write(writer, secondary);
        }
        writer.endObject();
    }

    @Override  // OptimizedJsonAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and yields null, so no EventLogEntry is created.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        EventLogEntry event = new EventLogEntry();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader indexer = this.fieldIndexer;
        reader.beginObject();
        while(reader.hasNext()) {
            // Index 137 maps to the label, 152 to the secondary log and 649 to the primary log;
            // any other index has its whole value skipped.
            int index = indexer.readNameIndex(reader);
            // Peeked before dispatch, so a null value sets the field to null instead of going
            // through an adapter.
            boolean notNull = reader.peek() != JsonToken.NULL;
            if(index != 137) {
                if(index != 152) {
                    if(index != 649) {
                        reader.skipValue();
                        continue;
                    }
                    else if(notNull) {
                        event.primaryLog = (EventLogPayload)gson.getAdapter(EventLogPayload.class).read(reader);
                        continue;
                    }
                    else {
                        event.primaryLog = null;
                    }
                }
                else if(notNull) {
                    event.secondaryLog = (EventLogPayload)gson.getAdapter(EventLogPayload.class).read(reader);
                    continue;
                }
                else {
                    event.secondaryLog = null;
                }
            }
            else if(notNull) {
                event.label = (String)gson.getAdapter(String.class).read(reader);
                continue;
            }
            else {
                event.label = null;
            }
            // Reached only for a null value on a known key. The null token still has to be
            // consumed, or the next hasNext would see it.
            reader.nextNull();
        }
        reader.endObject();
        return event;
    }
}
