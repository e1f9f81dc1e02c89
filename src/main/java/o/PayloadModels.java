package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Holder of the Group model.
 */
public class PayloadModels {
    /**
     * Holder of the EmptyPayload model.
     */
    public static class Group {
        /**
         * Model that EmptyPayloadTypeAdapter reads and writes; the fields are public as the
         * generated adapters use them.
         */
        public static class EmptyPayload {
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
}
