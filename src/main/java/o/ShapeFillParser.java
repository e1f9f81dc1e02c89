package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.Collections;

/**
 * Reads one Lottie fill object into a ShapeFill.
 */
final class ShapeFillParser {
    /**
     * selectName returns the position in this list, which the branches below test, so the order
     * must not change.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    static ShapeFill parse(JsonReader reader, LottieComposition composition) throws IOException {
        String str = null;
        AnimatableIntegerValue animatableIntegerValue = null;
        AnimatableColorValue animatableColorValue = null;
        boolean fillEnabled = false;
        boolean hidden = false;
        // Defaults: rule 1 (winding), fill disabled, not hidden, and no color when "c" is absent.
        int fillRule = 1;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                str = reader.nextString();
            } else if (index == 1) {
                animatableColorValue = new AnimatableColorValue(KeyframesParser.parse(reader, composition, 1.0f, ColorParser.INSTANCE, false));
            } else if (index == 2) {
                animatableIntegerValue = new AnimatableIntegerValue(KeyframesParser.parse(reader, composition, 1.0f, IntegerParser.INSTANCE, false));
            } else if (index == 3) {
                fillEnabled = reader.nextBoolean();
            } else if (index == 4) {
                fillRule = reader.nextInt();
            } else if (index != 5) {
                reader.skipName();
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        // A missing "o" becomes a constant 100.
        if (animatableIntegerValue == null) {
            animatableIntegerValue = new AnimatableIntegerValue(Collections.singletonList(new Keyframe(100)));
        }
        // Any rule other than 1, for example 2, maps to EVEN_ODD.
        return new ShapeFill(str, fillEnabled, fillRule == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD, animatableColorValue, animatableIntegerValue, hidden);
    }
}
