/*
 * Converts StringFields objects, which carry four String values, to and from JSON with Gson
 * streaming. Writing emits an object whose property names come from fieldNameWriter, using a
 * numeric id per field. Reading maps each incoming name to an id through fieldIndex and fills the
 * matching field, skipping the values of unrecognised names. A JSON null at the top level maps to
 * a null object, and a null object is written as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class StringFieldsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Turns each property name read from the stream into an int id, which the switch in read
     * matches.
     */
    private FieldIndex fieldIndex;
    /**
     * Writes a property name for a given int id.
     */
    private FieldNameWriter fieldNameWriter;

    public StringFieldsTypeAdapter(Gson gson, FieldIndex fieldIndex, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        StringFields target = (StringFields) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        if ((Object) target != target.valueA) {
            fieldNameWriter.writeFieldName(writer, 334); // !- field: valueA, type: String
            // The adapter is resolved from the Gson instance, the declared String type and the
            // runtime value, and then writes that value.
            AdapterResolver.resolve(gson, String.class, target.valueA).write(writer, target.valueA);
        }
        if ((Object) target != target.valueB) {
            fieldNameWriter.writeFieldName(writer, 766); // !- field: valueB, type: String
            AdapterResolver.resolve(gson, String.class, target.valueB).write(writer, target.valueB);
        }
        if ((Object) target != target.valueC) {
            fieldNameWriter.writeFieldName(writer, 94); // !- field: valueC, type: String
            AdapterResolver.resolve(gson, String.class, target.valueC).write(writer, target.valueC);
        }
        if ((Object) target != target.valueD) {
            fieldNameWriter.writeFieldName(writer, 569); // !- field: valueD, type: String
            AdapterResolver.resolve(gson, String.class, target.valueD).write(writer, target.valueD);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null is consumed so the reader has moved past it when null is returned.
            reader.skipValue();
            return null;
        }
        StringFields result = new StringFields();

        Gson gson = this.gson;
        FieldIndex fieldIndex = this.fieldIndex;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIndex.readFieldId(reader);
            // Checked before the switch so each case knows whether to read a string or take the
            // null path.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 141: // !- field: valueA, type: String
                    if (notNull) {
                        result.valueA = (String) gson.getAdapter(String.class).read(reader);
                        // continue skips the nextNull call below, since the adapter has already
                        // consumed the value.
                        continue;
                    } else {
                        // Leaves the null token unread; the break leads to nextNull below.
                        result.valueA = null;
                    }
                    break;
                case 45: // !- field: valueB, type: String
                    if (notNull) {
                        result.valueB = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        result.valueB = null;
                    }
                    break;
                case 668: // !- field: valueC, type: String
                    if (notNull) {
                        result.valueC = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        result.valueC = null;
                    }
                    break;
                case 107: // !- field: valueD, type: String
                    if (notNull) {
                        result.valueD = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        result.valueD = null;
                    }
                    break;

                default:
                    // Unknown ids have their value skipped whole, including objects or arrays, and
                    // must not reach nextNull.
                    reader.skipValue();
                    continue;
            }
            // Only the null branches reach here; consuming the null moves the reader on to the
            // next property name.
            reader.nextNull();
        }
        reader.endObject();
        return result;
    }
}
