/*
 * Stateless singleton that reads the next JSON number as a float and returns it multiplied by the
 * given scale, so 0.5 with scale 2 gives 1.0.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScaledFloatParser implements ValueParser {
    public static final ScaledFloatParser INSTANCE = new ScaledFloatParser();

    private ScaledFloatParser() {
    }

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        return JsonUtils.nextFloat(jsonReader) * f;
    }
}
