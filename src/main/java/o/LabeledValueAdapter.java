/*
 * Converts LabeledValue objects to and from JSON streams for Gson, keying fields by numeric ids
 * through nameWriter on output and fieldNames on input. write emits the label and then the int
 * value; read sets the label or the value by id and skips keys it does not recognise.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LabeledValueAdapter extends BaseTypeAdapter implements JsonStreamAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public LabeledValueAdapter(com.google.gson.Gson gson,
                               FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        LabeledValue labeledValue = (LabeledValue) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Identity check between distinct objects, so the field is always written
        if ((Object) labeledValue != labeledValue.label) {
            nameWriter.writeFieldName(jsonWriter, 67);
            AdapterResolver.resolve(gson, String.class, labeledValue.label).write(jsonWriter, labeledValue.label);
        }
        nameWriter.writeFieldName(jsonWriter, 408);
        // The int is boxed with Integer.valueOf so it can pass through the resolved adapter; it
        // has no null case, so its key and number are always written.
        AdapterResolver.resolve(gson, int.class, Integer.valueOf(labeledValue.value)).write(jsonWriter, Integer.valueOf(labeledValue.value));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LabeledValue labeledValue = new LabeledValue();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNames.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 117) {
                if (fieldId != 555) {
                    // Unrecognised ids have their whole value skipped and the loop moves on.
                    jsonReader.skipValue();
                    continue;
                } else if (hasValue) {
                    // Unboxing with intValue cannot meet null here because hasValue already
                    // excluded it; a non-numeric token makes the Integer adapter's read fail
                    // instead.
                    labeledValue.value = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    continue;
                }
            } else if (hasValue) {
                labeledValue.label = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                labeledValue.label = null;
            }
            // Reached for a null label, which was cleared above, and for a null under the value's
            // id, which leaves value unchanged because that branch has no else; either way
            // nextNull consumes the null token.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return labeledValue;
    }
}
