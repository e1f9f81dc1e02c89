package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The field-name writer under the name some Gson adapters use, with the form they call; see
 * FieldNameWriter.
 */
public interface FieldIndexWriter extends FieldNameWriter {
    default void writeFieldIndex(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }
}
