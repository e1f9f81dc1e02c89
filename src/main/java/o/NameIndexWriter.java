package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The field-name writer under the name some Gson adapters use (see FieldNameWriter); it also
 * writes the name of an enum constant by its id.
 */
public interface NameIndexWriter extends FieldNameWriter {
    default void writeEnumValue(JsonWriter writer, int id) throws IOException {
        writeFieldName(writer, id);
    }
}
