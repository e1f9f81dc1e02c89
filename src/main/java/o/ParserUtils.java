package o;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Helpers for reading points from animation JSON.
 */
public final class ParserUtils {

    private ParserUtils() {
    }

    /**
     * Reads a point written as an array [x, y] (later numbers are skipped) or as an object with
     * "x" and "y"; both coordinates are multiplied by [scale].
     */
    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = JsonUtils.nextFloat(reader);
                } else if ("y".equals(name)) {
                    y = JsonUtils.nextFloat(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
