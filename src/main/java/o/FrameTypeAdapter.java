/*
 * Gson type adapter that turns a FrameData with three optional strings into a JSON object keyed by
 * numeric field ids, and rebuilds it on read. The key reader and field writer handle the
 * translation between those ids and the names that appear in the JSON. String values go through
 * adapters taken from the shared Gson instance. write leaves out null fields, while read fills
 * only the fields whose keys it recognises.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FrameTypeAdapter extends TypeAdapterBase implements JsonAdapterSpec {

    private Gson gson;
    private FieldKeyReader keyReader;
    private FieldWriter fieldWriter;

    public FrameTypeAdapter(Gson gson, FieldKeyReader keyReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.fieldWriter = fieldWriter;
    }

    // Field names are written and read as numeric ids; the ids for writing differ from those for reading.
    @Override
    public final void write(JsonWriter writer, Object instance) throws IOException {
        // A null instance is written as a JSON null, not as an empty object, which read turns back
        // into null.
        if (instance == null) {
            writer.nullValue();
            return;
        }
        FrameData value = (FrameData) instance;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Null fields are left out rather than written as null, so an object whose three fields
        // are all null serializes to {}.
        if (!(null == value.firstValue)) {
            fieldWriter.writeFieldName(writer, 699);
            String tmp = value.firstValue;
            AdapterLookup.getAdapter(gson, String.class, tmp).write(writer, tmp);
        }
        if (!(null == value.secondValue)) {
            fieldWriter.writeFieldName(writer, 765);
            String tmp = value.secondValue;
            AdapterLookup.getAdapter(gson, String.class, tmp).write(writer, tmp);
        }
        if (!(null == value.thirdValue)) {
            fieldWriter.writeFieldName(writer, 526);
            String tmp = value.thirdValue;
            AdapterLookup.getAdapter(gson, String.class, tmp).write(writer, tmp);
        }
        writer.endObject();
    }

    @Override
    @SuppressWarnings("DuplicateBranchesInSwitch")
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null gives a null result. skipValue consumes the token so the reader stays
        // positioned for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        FrameData value = new FrameData();
        Gson gson = this.gson;
        FieldKeyReader keyReader = this.keyReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int field = keyReader.readFieldKey(reader);
            // Peeked before the switch so that a null can be recorded without asking the String
            // adapter to read it.
            boolean valueIsNotNull = !(reader.peek() == JsonToken.NULL);
            switch (field) {
                case 475:
                    if (valueIsNotNull) {
                        value.firstValue = gson.getAdapter(String.class).read(reader);
                        // continue skips the nextNull after the switch, because the String adapter
                        // has already consumed the value.
                        continue;
                    } else {
                        // An explicit null clears the field. The null token itself is consumed by
                        // nextNull once the switch breaks.
                        value.firstValue = null;
                    }
                    break;
                case 489:
                    if (valueIsNotNull) {
                        value.secondValue = gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        value.secondValue = null;
                    }
                    break;
                case 967:
                    if (valueIsNotNull) {
                        value.thirdValue = gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        value.thirdValue = null;
                    }
                    break;
                default:
                    // The value under an unrecognised key is skipped whole, nested objects or
                    // arrays included, so extra keys don't stop parsing.
                    reader.skipValue();
                    continue;
            }
            // Reached only through break, that is, when a known key carried a JSON null. Example:
            // key 475 with a null value sets firstValue to null, breaks, and nextNull consumes the
            // null.
            reader.nextNull();
        }
        reader.endObject();
        // Keys missing from the input leave their fields as the FrameData constructor set them.
        return value;
    }

}
