package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Holder of the Metric model.
 */
public class MetricSerializers {
    /**
     * Model that MetricTypeAdapter reads and writes: no caller reads a field of it, so it holds
     * none.
     */
    public static class Metric {
        // Reads an object of no known fields: every name is read and its value skipped.
        void readFrom(JsonReader in, FieldNameReader fieldReader) throws IOException {
            in.beginObject();
            while (in.hasNext()) {
                fieldReader.readFieldId(in);
                in.skipValue();
            }
            in.endObject();
        }
    }
}
