/*
 * Converts EventLogs objects to and from JSON using Gson's streaming API. write emits an object
 * whose member names come from JsonHelper by numeric key, and it hands the count and each nested
 * EventLog to adapters looked up from the shared Gson instance. read turns each member name into a
 * numeric index through FieldIndexer and fills a fresh EventLogs from the members it recognises. A
 * null object maps to a JSON null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventLogsTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {

    private com.google.gson.Gson gson;

    private FieldIndexer fieldIndexer;

    private JsonHelper jsonHelper;

    public EventLogsTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, JsonHelper jsonHelper) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.jsonHelper = jsonHelper;
    }

    // Field names are written and matched through numeric keys
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object is written as the JSON null literal, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        EventLogs eventLogs = (EventLogs) value;
        com.google.gson.Gson gson = this.gson;
        JsonHelper jsonHelper = this.jsonHelper;
        out.beginObject();
        if ((Object) eventLogs != eventLogs.primaryLog) {
            jsonHelper.writeName(out, 297);
            EventLog primaryLog = eventLogs.primaryLog;
            TypeAdapterLookup.forValue(gson, EventLog.class, primaryLog).write(out, primaryLog);
        }
        // The count member is written every time, while the three log members are each written
        // only under their own check.
        jsonHelper.writeName(out, 407);
        Integer count = eventLogs.count;
        TypeAdapterLookup.forValue(gson, int.class, count).write(out, count);
        if ((Object) eventLogs != eventLogs.secondaryLog) {
            jsonHelper.writeName(out, 69);
            EventLog secondaryLog = eventLogs.secondaryLog;
            TypeAdapterLookup.forValue(gson, EventLog.class, secondaryLog).write(out, secondaryLog);
        }
        if ((Object) eventLogs != eventLogs.tertiaryLog) {
            jsonHelper.writeName(out, 337);
            EventLog tertiaryLog = eventLogs.tertiaryLog;
            TypeAdapterLookup.forValue(gson, EventLog.class, tertiaryLog).write(out, tertiaryLog);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        EventLogs eventLogs = new EventLogs();
        com.google.gson.Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        in.beginObject();
        while (in.hasNext()) {
            // This consumes only the member name, so the peek on the next line sees the token of
            // that member's value.
            int nextFieldIndex = fieldIndexer.nextFieldIndex(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Any index not matched below has its value skipped, so unknown or extra members are
            // ignored without error.
            if (nextFieldIndex != 152) {
                if (nextFieldIndex != 490) {
                    if (nextFieldIndex != 679) {
                        if (nextFieldIndex != 952) {
                            in.skipValue();
                        } else if (hasValue) {
                            eventLogs.tertiaryLog = (EventLog) gson.getAdapter(EventLog.class).read(in);
                        } else {
                            eventLogs.tertiaryLog = null;
                            in.nextNull();
                        }
                    } else if (hasValue) {
                        eventLogs.secondaryLog = (EventLog) gson.getAdapter(EventLog.class).read(in);
                    } else {
                        eventLogs.secondaryLog = null;
                        in.nextNull();
                    }
                } else if (hasValue) {
                    // A JSON null for the count is consumed without any assignment, so the field
                    // keeps the value the new EventLogs gave it.
                    eventLogs.count = ((Integer) gson.getAdapter(Integer.class).read(in)).intValue();
                } else {
                    in.nextNull();
                }
            } else if (hasValue) {
                eventLogs.primaryLog = (EventLog) gson.getAdapter(EventLog.class).read(in);
            } else {
                eventLogs.primaryLog = null;
                in.nextNull();
            }
        }
        // endObject only succeeds once every member is consumed, which is why each branch reads,
        // nulls or skips exactly one value.
        in.endObject();
        return eventLogs;
    }
}
