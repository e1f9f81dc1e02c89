/*
 * Converts SelectionData to and from a JSON object with an id and a name. Field names pass through
 * FieldWriter and FieldNameReader as numeric codes, so write and read each depend on those
 * helpers' code tables; unknown input fields are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class SelectionDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldWriter fieldWriter;

    public SelectionDataTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null SelectionData becomes JSON null, not an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        SelectionData selectionData = (SelectionData) value;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Names are emitted by numeric code; id goes out first, then name.
        fieldWriter.writeFieldName(writer, 407);
        Integer id = selectionData.id;
        TypeAdapterUtils.adapterFor(gson, int.class, id).write(writer, id);
        fieldWriter.writeFieldName(writer, 738);
        String name = selectionData.name;
        TypeAdapterUtils.adapterFor(gson, String.class, name).write(writer, name);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and read returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SelectionData selectionData = new SelectionData();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each property name is turned into a code; 69 selects name, 490 selects id, and any
            // other code has its value skipped.
            int readFieldId = fieldNameReader.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (readFieldId != 69) {
                if (readFieldId != 490) {
                    reader.skipValue();
                    continue;
                }
                // A JSON null for id falls through to nextNull, leaving id as the new
                // SelectionData had it.
                if (hasValue) {
                    selectionData.id = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                    continue;
                }
            } else {
                if (hasValue) {
                    selectionData.name = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                }
                // A JSON null for name sets name to null explicitly.
                selectionData.name = null;
            }
            // Consumes the null token so the loop moves on to the next property.
            reader.nextNull();
        }
        reader.endObject();
        return selectionData;
    }
}
