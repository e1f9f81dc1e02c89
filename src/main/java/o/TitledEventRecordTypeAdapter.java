/*
 * Converts EventRecord objects to and from JSON with Gson's streaming API, covering a title, start
 * and end EventLog entries, a description and an integer priority. Property names pass through the
 * FieldNameWriter and PropertyNameReader as numeric ids, and each value goes to Gson's adapter for
 * its type, so both EventLog fields use whatever adapter Gson holds for EventLog. Output order is
 * title, startLog, endLog, description, priority, while input accepts the properties in any order.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TitledEventRecordTypeAdapter extends JsonAdapterBase implements GeneratedJsonAdapter {

    private Gson gson;
    private PropertyNameReader propertyNameReader;
    private FieldNameWriter fieldNameWriter;

    public TitledEventRecordTypeAdapter(Gson gson,
                                  PropertyNameReader propertyNameReader,
                                  FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.propertyNameReader = propertyNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(
            JsonWriter outdata,
            Object value1
    ) throws IOException {
        String title;
        EventLog startLog;
        EventLog endLog;
        String description;
        int priority;
        if (value1 == null) {
            outdata.nullValue();
        } else {
            EventRecord value = (EventRecord) value1;

            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldNameWriter;
            outdata.beginObject();

            if ((Object) value != value.title) {
                fieldWriter.writeFieldName(outdata, 657);
                title = value.title;
                JsonAdapters.adapterFor(gson,
                        String.class, title
                ).write(outdata, title);
            }

            if ((Object) value != value.startLog) {
                fieldWriter.writeFieldName(outdata, 0);
                startLog = value.startLog;
                JsonAdapters.adapterFor(gson,
                        EventLog.class, startLog
                ).write(outdata, startLog);
            }

            if ((Object) value != value.endLog) {
                fieldWriter.writeFieldName(outdata, 297);
                endLog = value.endLog;
                JsonAdapters.adapterFor(gson,
                        EventLog.class, endLog
                ).write(outdata, endLog);
            }

            if ((Object) value != value.description) {
                fieldWriter.writeFieldName(outdata, 150);
                description = value.description;
                JsonAdapters.adapterFor(gson,
                        String.class, description
                ).write(outdata, description);
            }

            // priority has no guard and is written for every non-null record, always last.
            fieldWriter.writeFieldName(outdata, 44);
            priority = value.priority;
            JsonAdapters.adapterFor(gson,
                    int.class, priority
            ).write(outdata, priority);

            outdata.endObject();
        }
    }

    @Override
    public final Object read(
            JsonReader indata
    ) throws IOException {
        boolean isConsumed;
        EventRecord result;
        // A JSON null where the record should be is skipped and returns null, not an empty
        // EventRecord.
        if (indata.peek() == JsonToken.NULL) {
            indata.skipValue();
            return null;
        } else {
            result = new EventRecord();
            Gson gson = this.gson;
            PropertyNameReader propertyNameReader = this.propertyNameReader;
            indata.beginObject();
            while (indata.hasNext()) {
                int fieldId = propertyNameReader.readFieldId(indata);
                // True when the value after the name is not a JSON null; a null value stays unread
                // until nextNull at the bottom of the loop.
                isConsumed = indata.peek() != JsonToken.NULL;
                switch (fieldId) {
                    // Ids as the reader reports them: 130 is title, 152 endLog, 213 priority, 649
                    // startLog and 844 description.
                    case 130:
                        if (isConsumed) {
                            result.title = (String) gson.getAdapter(String.class).read(indata);
                            continue;
                        }
                        result.title = null;
                        break;
                    case 152:
                        if (isConsumed) {
                            result.endLog = (EventLog) gson.getAdapter(EventLog.class).read(indata);
                            continue;
                        }
                        result.endLog = null;
                        break;
                    case 213:
                        if (isConsumed) {
                            result.priority = ((Integer) gson.getAdapter(Integer.class).read(indata)).intValue();
                            continue;
                        }
                        // A null priority keeps the value set by new EventRecord(), while the
                        // reference fields in the other cases are set to null explicitly.
                        break;
                    case 649:
                        if (isConsumed) {
                            result.startLog = (EventLog) gson.getAdapter(EventLog.class).read(indata);
                            continue;
                        }
                        result.startLog = null;
                        break;
                    case 844:
                        if (isConsumed) {
                            result.description = (String) gson.getAdapter(String.class).read(indata);
                            continue;
                        }
                        result.description = null;
                        break;
                    // Unknown ids skip their whole value, including nested objects or arrays, so
                    // extra properties are ignored.
                    default:
                        indata.skipValue();
                        continue;
                }
                // Only the break paths reach here, each with a JSON null still pending. For
                // example, a name mapped to 213 with a null value breaks out, nextNull consumes
                // the null, priority stays unchanged, and the next iteration reads a name.
                indata.nextNull();
            }

            // Runs once hasNext is false. A record is returned even if no known property appeared,
            // with every field still at its default.
            indata.endObject();
            return result;
        }
    }
}
