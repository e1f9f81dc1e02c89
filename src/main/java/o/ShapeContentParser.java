/*
 * Builds a ShapeContent from a Lottie JSON object by reading the name, position, size, radius and
 * hidden flag under the keys nm, p, s, r and hd. Position and radius are handed to their own
 * parsers, and size is read as a point keyframe list scaled by ScreenUtils.dpScale(). Any value
 * whose key is missing stays null, and hidden defaults to false. The caller must already be inside
 * the object.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import java.io.IOException;

final class ShapeContentParser {
    /**
     * Indexes 0 to 4 in the loop below follow this key order.
     */
    private static final JsonReader.NameOptions NAMES = JsonReader.NameOptions.of("nm", "p", "s", "r", "hd");

    // Reads the shape's properties by key; unknown keys are skipped.
    static ShapeContent parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableProperty<PointF, PointF> position = null;
        AnimatablePoint size = null;
        AnimatableFloat radius = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                name = reader.nextString();
            } else if (index == 1) {
                position = PositionParser.parsePosition(reader, composition);
            } else if (index == 2) {
                size = new AnimatablePoint(KeyframeListParser.parseKeyframes(reader, composition, ScreenUtils.dpScale(), PointParser.INSTANCE, true));
            } else if (index == 3) {
                radius = FloatValueParser.parseFloat(reader, composition);
            } else if (index == 4) {
                hidden = reader.nextBoolean();
            } else {
                reader.skipValue();
            }
        }
        return new ShapeContent(name, position, size, radius, hidden);
    }
}
