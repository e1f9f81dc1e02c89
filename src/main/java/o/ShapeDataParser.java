/*
 * Reads one shape-path object from a Lottie JSON stream into a ShapeData, keeping its name,
 * animated position, animated points, hidden flag and direction.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import java.io.IOException;

final class ShapeDataParser {
    /**
     * selectName returns the index of the matched key in this list, so switch cases 0 to 4 follow
     * this order.
     */
    private static final JsonReader.NameOptions NAMES;

    static {
        JsonReader.NameOptions options;
        options = JsonReader.NameOptions.of("nm", "p", "s", "hd", "d");
        NAMES = options;
    }

    static ShapeData parse(JsonReader jsonReader, LottieComposition lottieComposition, int direction) throws IOException {
        String name = null;
        AnimatedValue<PointF, PointF> position = null;
        AnimatedPoints points = null;
        // The direction argument sets the default, where 3 means reversed. A "d" key in the JSON
        // overrides it by the same rule.
        boolean isReversed = direction == 3;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    name = jsonReader.nextString();
                    continue;
                case 1:
                    position = PositionParser.parse(jsonReader, lottieComposition);
                    continue;
                case 2:
                    // Point keyframes are parsed with the shared PointValueParser instance and
                    // scaled by Dimensions.scale.
                    points = new AnimatedPoints(KeyframeListParser.parse(jsonReader, lottieComposition, PointValueParser.instance(), Dimensions.scale, true));
                    continue;
                case 3:
                    hidden = jsonReader.nextBoolean();
                    continue;
                case 4:
                    isReversed = (jsonReader.nextInt() == 3);
                    continue;
            }
            // Any name outside NAMES is skipped along with its value, keeping the reader in step
            // for the next key.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        // Keys missing from the object leave name, position and points null and hidden false.
        ShapeData shape;
        shape = new ShapeData(name, position, points, isReversed, hidden);
        return shape;
    }
}
