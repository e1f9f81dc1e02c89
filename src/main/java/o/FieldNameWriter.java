package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a field, given the field's numeric id, for the app's Gson adapters. The
 * names behind the ids stand in the app's hidden name table, which is not in the tree: the
 * adapters get an implementation handed in, and none is written here. The other method names are
 * the forms the adapters call it by.
 */
public interface FieldNameWriter {
    void writeFieldName(JsonWriter writer, int fieldId) throws IOException;

    default void writeEnumName(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeName(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeField(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeFieldId(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeId(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeFieldTag(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeKey(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeTag(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void write(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }

    default void writeCode(JsonWriter writer, int fieldId) throws IOException {
        writeFieldName(writer, fieldId);
    }
}
