package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The field-id reader under the name some Gson adapters use, with the selecting forms they call;
 * see FieldNameReader.
 */
public interface FieldNameSelector extends FieldNameReader {
    default int selectField(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int selectName(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
