/*
 * Reads a color from Lottie JSON as three or four numbers, optionally wrapped in an array, and
 * returns it as a boxed packed ARGB int.
 */
package o;

import android.graphics.Color;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ColorParser implements ValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        boolean z = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.beginArray();
        }
        double nextDouble = jsonReader.nextDouble();
        double nextDouble2 = jsonReader.nextDouble();
        double nextDouble3 = jsonReader.nextDouble();
        // Alpha is optional and defaults to 1.0 when the next token is not a number.
        double nextDouble4 = jsonReader.peek() == JsonReader.Token.NUMBER ? jsonReader.nextDouble() : 1.0d;
        if (z) {
            jsonReader.endArray();
        }
        // Components are treated as 0..1 fractions only when red, green and blue are all at most
        // 1; then [1, 0.5, 0] becomes 255, 127.5, 0, and the int casts below truncate green to
        // 127.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        return Integer.valueOf(Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3));
    }
}
