package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The name-id writer under the name some Gson adapters use (see FieldNameWriter): it writes the
 * name that a numeric id stands for, for a field or for an enum constant. The adapters get an
 * implementation handed in.
 */
public interface NameIdWriter extends FieldNameWriter {
    default void writeNameId(JsonWriter writer, int id) throws IOException {
        writeFieldName(writer, id);
    }

    default void writeEnumName(JsonWriter writer, int id) throws IOException {
        writeFieldName(writer, id);
    }
}
