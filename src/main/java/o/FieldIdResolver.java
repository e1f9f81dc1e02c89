package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use, with the resolving form they call;
 * see FieldNameReader.
 */
public interface FieldIdResolver extends FieldNameReader {
    default int resolveFieldId(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
