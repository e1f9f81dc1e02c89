/*
 * Gson adapter that converts EventLogGroup objects to and from JSON, naming keys by numeric ids
 * that FieldNameWriter writes and FieldIdReader reads back. write emits name and description and
 * then up to three EventLog fields, each value going through the adapter that
 * AdapterProvider.adapterOf picks. read walks the object key by key and fills the field matching
 * each id, skipping keys it does not know, so extra JSON keys do not fail a parse.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class EventLogGroupTypeAdapter extends TypeAdapter implements BaseAdapter {

    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public EventLogGroupTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public void write(JsonWriter out, Object o) throws IOException {
        // A null group is written as JSON null, not as an empty object.
        if (o == null) {
            out.nullValue();
            return;
        }

        EventLogGroup type = (EventLogGroup) o;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // The ids written here differ from the ones read() switches on (name is written as 963 but
        // read as 195), so changing one side's ids does not carry over to the other.
        fieldNameWriter.writeFieldName(out, 963);
        String name = type.name;
        // adapterOf receives the value as well as its class; name and description have no guard,
        // so their keys are emitted on every call.
        AdapterProvider.adapterOf(gson, String.class, name).write(out, name);
        String description = type.description;
        fieldNameWriter.writeFieldName(out, 334);
        AdapterProvider.adapterOf(gson, String.class, description).write(out, description);
        if ((Object) type != type.firstLog) {
            fieldNameWriter.writeFieldName(out, 272);
            EventLog firstLog = type.firstLog;
            AdapterProvider.adapterOf(gson, EventLog.class, firstLog).write(out, firstLog);
        }
            
        if ((Object) type != type.secondLog) {
            fieldNameWriter.writeFieldName(out, 620);
            EventLog secondLog = type.secondLog;
            AdapterProvider.adapterOf(gson, EventLog.class, secondLog).write(out, secondLog);
        }
            
        if ((Object) type != type.thirdLog) {
            fieldNameWriter.writeFieldName(out, 297);
            EventLog thirdLog = type.thirdLog;
            AdapterProvider.adapterOf(gson, EventLog.class, thirdLog).write(out, thirdLog);
        }
            
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A top-level JSON null yields a null group; the token is consumed so the reader stays in
        // step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Keys absent from the JSON leave the field at whatever the no-arg constructor set.
        EventLogGroup type = new EventLogGroup();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            int fieldId = fieldIdReader.readFieldId(in);
            // Explicit JSON nulls are detected first so they can be stored as null and consumed
            // with nextNull instead of being passed to a nested adapter.
            boolean isValueExisted = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 25:
                    if (isValueExisted) {
                        type.firstLog = (EventLog)gson.getAdapter(EventLog.class).read(in);
                        break;
                    } else {
                        type.firstLog = null;
                        in.nextNull();
                        break;
                    }
                case 195:
                    if (isValueExisted) {
                        type.name = (String)gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        type.name = null;
                        in.nextNull();
                        break;
                    }
                case 141:
                    if (isValueExisted) {
                        type.description = (String)gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        type.description = null;
                        in.nextNull();
                        break;
                    }
                case 662:
                    if (isValueExisted) {
                        type.secondLog = (EventLog)gson.getAdapter(EventLog.class).read(in);
                        break;
                    } else {
                        type.secondLog = null;
                        in.nextNull();
                        break;
                    }
                case 152:
                    if (isValueExisted) {
                        type.thirdLog = (EventLog)gson.getAdapter(EventLog.class).read(in);
                        break;
                    } else {
                        type.thirdLog = null;
                        in.nextNull();
                        break;
                    }
                // Unknown ids discard their whole value, including nested objects or arrays, so
                // the loop resumes at the next key.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return type;
    }
}
