package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Helpers for reading animation JSON values.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reads a number as a float. An array stands for its first number; the rest of it is skipped.
     */
    public static float nextFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
