package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Holder of the EmptyModel model.
 */
public class Models {
    /**
     * Model that EmptyModelTypeAdapter reads and writes; the fields are public as the generated
     * adapters use them.
     */
    public static class EmptyModel {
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
