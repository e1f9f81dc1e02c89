package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use, with nameIndex as their name for
 * reading a field's id; see FieldNameReader.
 */
public interface PropertyNameResolver extends FieldNameReader {
    default int nameIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
