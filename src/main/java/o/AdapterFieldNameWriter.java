package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The field-name writer under the name some Gson adapters use, with isValidPerfMetric as their name
 * for writing a field's name; see FieldNameWriter.
 */
public interface AdapterFieldNameWriter extends FieldNameWriter {
    default void isValidPerfMetric(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }
}
