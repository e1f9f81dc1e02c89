package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use (see FieldNameReader); it also reads
 * the id of an enum constant's name.
 */
public interface NameIndexReader extends FieldNameReader {
    default int readEnumIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
