/*
 * Builds an AnimatableTransform from a JSON scanner by matching each key against a fixed name
 * table and handing the value to the position, value and scale parsers. The surrounding object is
 * optional: braces are consumed only when the next token opens an object, so the caller may also
 * pass a reader that is already inside an object. After reading, components that are static and
 * sit at their neutral value are set to null before the result is built.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

import java.io.IOException;

public final class AnimatableTransformParser {
    /**
     * selectName returns an index into this list, so switch cases 0 to 9 follow the key order "a"
     * through "sa"; reordering the keys silently reroutes values.
     */
    private static final JsonScanner.Options NAMES;
    static {
        NAMES = JsonScanner.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    }

    /**
     * Only used inside the "a" object, where "k" holds the anchor data.
     */
    private static final JsonScanner.Options KEY_NAME;
    static {
        KEY_NAME = JsonScanner.Options.of("k");
    }

    public static AnimatableTransform parse(final JsonScanner reader, final ParserComposition composition) throws IOException {
        AnimatablePosition anchorPoint = null;
        AnimatablePointValue position = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue rotation = null;
        AnimatableNumberValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;

        // Remembers whether this call opened the object, so that endObject runs only in that case
        // and the braces stay balanced.
        final boolean isObjectNext = reader.peek() == JsonScanner.Token.BEGIN_OBJECT;
        if (isObjectNext) {
            reader.beginObject();
        }

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // The anchor point is wrapped in an object under the "k" key.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEY_NAME)) {
                            case 0:
                                anchorPoint = PositionParser.parseAnchor(reader, composition);
                                break;
                            // Any key other than "k" inside the anchor object is skipped, name and
                            // value.
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = PositionParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = new AnimatableScaleValue(ValueParser.parseValue(reader, composition, 1, ScaleParser.PARSER, false));
                    break;
                case 3:
                    // "rz" is read as a plain rotation after the warning.
                    Logger.warning("Lottie doesn't support 3D layers.");
                    // There is no break, so control falls into case 4; each "rz" key adds another
                    // copy of the same warning.
                    composition.warnings.add("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = new AnimatableFloatValue(ValueParser.parseValue(reader, composition, 1, FloatParser.PARSER, false));
                    // Make sure the first rotation keyframe has a start value.
                    if (rotation.getKeyframes().isEmpty()) {
                        // An empty track gets a single keyframe built from zeros and
                        // composition.endFrame.
                        rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f, null, 0f, composition.endFrame));
                    } else if (rotation.getKeyframes().get(0).startValue == null) {
                        // Only keyframe 0 is replaced; any later keyframes stay as parsed.
                        rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.endFrame));
                    }
                    break;
                case 5:
                    opacity = new AnimatableNumberValue(ValueParser.parseValue(reader, composition, 1, NumberParser.PARSER, false));
                    break;
                case 6:
                    startOpacity = new AnimatableFloatValue(ValueParser.parseValue(reader, composition, 1, FloatParser.PARSER, false));
                    break;
                case 7:
                    endOpacity = new AnimatableFloatValue(ValueParser.parseValue(reader, composition, 1, FloatParser.PARSER, false));
                    break;
                case 8:
                    skew = new AnimatableFloatValue(ValueParser.parseValue(reader, composition, 1, FloatParser.PARSER, false));
                    break;
                case 9:
                    skewAngle = new AnimatableFloatValue(ValueParser.parseValue(reader, composition, 1, FloatParser.PARSER, false));
                    break;
                // Unknown keys are skipped so the loop keeps going and the rest of the object is
                // still read.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (isObjectNext) {
            reader.endObject();
        }

        // A static anchor at (0, 0) is dropped; a static anchor at (10, 0) or any non-static
        // anchor is kept.
        if (anchorPoint != null && (anchorPoint.isStatic() && anchorPoint.getKeyframes().get(0).startValue.equals(0f, 0f))) {
            anchorPoint = null;
        }
        // SplitPointValue positions are never dropped here, even when they are static at (0, 0).
        if (position != null && !(position instanceof SplitPointValue) && position.isStatic()
                && position.getKeyframes().get(0).startValue.equals(0f, 0f)) {
            position = null;
        }
        // Rotation is checked after the keyframe-0 fix above, so a rotation that is static with
        // start value 0 ends up null.
        if (rotation != null && (rotation.isStatic()
                && rotation.getKeyframes().get(0).startValue == 0f)) {
            rotation = null;
        }
        // Unlike the other checks, a missing scale also takes this branch; a static scale of (1,
        // 1) becomes null, while (1, 2) is kept.
        if (scale == null ||
                (scale.isStatic() && scale.getKeyframes().get(0).startValue.scaleX == 1f
                        && scale.getKeyframes().get(0).startValue.scaleY == 1f)) {
            scale = null;
        }
        if (skew != null && (skew.isStatic()
                && skew.getKeyframes().get(0).startValue == 0f)) {
            skew = null;
        }
        if (skewAngle != null && (skewAngle.isStatic()
                && skewAngle.getKeyframes().get(0).startValue == 0f)) {
            skewAngle = null;
        }

        // Opacity, startOpacity and endOpacity are passed through without a neutral-value check;
        // any key absent from the input stays null.
        return new AnimatableTransform(anchorPoint,
                position,
                scale,
                rotation,
                opacity,
                startOpacity,
                endOpacity,
                skew,
                skewAngle);
    }
}
