/*
 * Stateless singleton ValueParser that hands each read straight to ParserUtils.readPoint with the
 * same reader and scale. The private constructor keeps INSTANCE the only instance.
 */
package realtime;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import o.ParserUtils;
import o.ValueParser;

public final class DirectValueParser implements ValueParser {
    public static final DirectValueParser INSTANCE = new DirectValueParser();

    private DirectValueParser() {
    }

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        return ParserUtils.readPoint(reader, scale);
    }
}
