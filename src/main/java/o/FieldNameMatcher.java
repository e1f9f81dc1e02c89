package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use, with the form they call; see
 * FieldNameReader.
 */
public interface FieldNameMatcher extends FieldNameReader {
    default int indexOfNextName(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
