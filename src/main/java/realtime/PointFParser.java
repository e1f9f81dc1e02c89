/*
 * Singleton ValueParser that reads two numbers, bracketed or bare, as percentages and returns them
 * as a ScaleXY multiplied by scale.
 */
package realtime;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import java.io.IOException;
import o.ValueParser;

public final class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two are skipped so that endArray finds the reader at the closing
        // bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // The values go from percent to fraction and are then scaled, so [50, 200] with scale 2
        // gives ScaleXY(1.0, 4.0).
        return new ScaleXY(x / 100f * scale, y / 100f * scale);
    }
}
