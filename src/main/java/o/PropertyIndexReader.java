package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use; see FieldNameReader.
 */
public interface PropertyIndexReader extends FieldNameReader {
    default int readPropertyIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
