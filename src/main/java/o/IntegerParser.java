/*
 * Parses a JSON number as a scaled integer: the float read is multiplied by the scale and rounded,
 * so 2.4 at scale 2 gives 4.8 and then 5.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class IntegerParser implements ValueParser {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }

    @Override // realtime.ValueParser
    public final Object parse(JsonReader reader, float f) throws IOException {
        return Math.round(JsonUtils.nextFloat(reader) * f);
    }
}
