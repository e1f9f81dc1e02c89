package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use, with the key form they call; see
 * FieldNameReader.
 */
public interface KeyReader extends FieldNameReader {
    default int readKey(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
