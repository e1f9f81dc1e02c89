package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Holder of the EmptyObject model.
 */
public class JsonModels {
    /**
     * Model that EmptyObjectTypeAdapter reads and writes; the fields are public as the generated
     * adapters use them.
     */
    public static class EmptyObject {
        // Reads an object of no known fields: every name is read and its value skipped.
        static void readFields(JsonReader in, FieldNameReader fieldReader) throws IOException {
            in.beginObject();
            while (in.hasNext()) {
                fieldReader.readFieldId(in);
                in.skipValue();
            }
            in.endObject();
    }
    }
}
