package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use; see FieldNameReader.
 */
public interface bitsPerElement extends FieldNameReader {
    default int isCompatVectorFromResourcesEnabled(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
