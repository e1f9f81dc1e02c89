package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The name-id reader under the name some Gson adapters use (see FieldNameReader): it reads the
 * next name and answers the numeric id it stands for, for a field or for an enum constant. The
 * adapters get an implementation handed in.
 */
public interface NameIdReader extends FieldNameReader {
    default int readEnumId(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
