package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The field-name writer under the name some Gson adapters use, with their names for writing a
 * value's or a field name's code; see FieldNameWriter.
 */
public interface JsonCodeWriter extends FieldNameWriter {
    default void writeValueCode(JsonWriter writer, int code) throws IOException {
        writeEnumName(writer, code);
    }

    default void writeNameCode(JsonWriter writer, int code) throws IOException {
        writeFieldName(writer, code);
    }
}
