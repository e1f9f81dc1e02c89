package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use, with their names for reading a
 * value's or a field name's code; see FieldNameReader.
 */
public interface JsonCodeReader extends FieldNameReader {
    default int readValueCode(JsonReader reader) throws IOException {
        return readEnumIndex(reader);
    }

    default int readNameCode(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
