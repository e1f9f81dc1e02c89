package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The field-name writer under the name some Gson adapters use; see FieldNameWriter.
 */
public interface FieldWriter extends FieldNameWriter {

    /** Writes the name of the field with the given id, as {@link #writeFieldName} does. */
    default void write(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }
}
