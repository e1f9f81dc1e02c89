/*
 * Parses one gradient stroke object from a streaming JSON reader into a GradientStrokeShape. Each
 * key is matched with selectName against a NameSet, and the index it returns picks the switch
 * case, so the order of names in each set must match its cases. Nested values (colors, opacity,
 * points, width and pattern) are handed to KeyframesParser or AnimatableValueParser together with
 * the shared ParseContext. The pattern pass also marks that context.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

final class ChartDataReader {
    /**
     * The index order here is the case order in read: "nm" is 0, "g" is 1, and so on up to "d" at
     * 11.
     */
    private static final StreamingJsonReader.NameSet ROOT_FIELDS;
    private static final StreamingJsonReader.NameSet POINT_FIELDS;
    private static final StreamingJsonReader.NameSet VALUE_FIELDS;

    static {
        ROOT_FIELDS = StreamingJsonReader.NameSet.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
        POINT_FIELDS = StreamingJsonReader.NameSet.of("p", "k");
        VALUE_FIELDS = StreamingJsonReader.NameSet.of("n", "v");
    }

    /**
     * Reads keys until the current object has none left, but never calls beginObject or endObject
     * itself, so the caller opens and closes the object. Any key that is never seen leaves its
     * value null, the miter limit at 0 and hidden false; only opacity gets a default.
     */
    static GradientStrokeShape read(StreamingJsonReader reader, ParseContext context) throws IOException {
        float miterLimit = 0.0f;
        java.util.List<AnimatableFloatValue> patternEntries = new ArrayList<>();
        String name = null;
        GradientKind gradientType = null;
        AnimatableGradientValue colors = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        AnimatableFloatValue patternOffset = null;
        StrokeStyle.CapType capType = null;
        StrokeStyle.JoinType joinType = null;
        boolean hidden = false;
        AnimatableIntValue opacity = null;
        AnimatableFloatValue width = null;
        while(reader.hasNext()) {
            switch(reader.selectName(ChartDataReader.ROOT_FIELDS)) {
                case 0: {
                    name = reader.nextString();
                    break;
                }
                case 1: {
                    reader.beginObject();
                    // Stays -1 unless "p" comes before "k" in the object, because the
                    // GradientColorParser is built with whatever count is set at the moment "k" is
                    // read.
                    int pointCount = -1;
                    while(reader.hasNext()) {
                        switch(reader.selectName(ChartDataReader.POINT_FIELDS)) {
                            case 0: {
                                pointCount = reader.nextInt();
                                break;
                            }
                            case 1: {
                                colors = new AnimatableGradientValue(KeyframesParser.parse(reader, context, 1.0f, new GradientColorParser(pointCount), false));
                                break;
                            }
                            default: {
                                reader.skipName();
                                reader.skipValue();
                            }
                        }
                    }
                    reader.endObject();
                    break;
                }
                case 2: {
                    opacity = new AnimatableIntValue(KeyframesParser.parse(reader, context, 1.0f, IntegerParser.INSTANCE, false));
                    break;
                }
                case 3: {
                    // Only the value 1 gives LINEAR; 0, 2 or any other integer gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientKind.LINEAR : GradientKind.RADIAL;
                    break;
                }
                case 4: {
                    // Point keyframes are scaled by the current display scale, whereas colors and
                    // opacity use a scale of 1.
                    startPoint = new AnimatablePointValue(KeyframesParser.parse(reader, context, DisplayScale.current(), PointParser.INSTANCE, true));
                    break;
                }
                case 5: {
                    endPoint = new AnimatablePointValue(KeyframesParser.parse(reader, context, DisplayScale.current(), PointParser.INSTANCE, true));
                    break;
                }
                case 6: {
                    width = AnimatableValueParser.parseFloat(reader, context);
                    break;
                }
                case 7: {
                    // The stored number is one-based: 1 picks the first constant and 2 the second,
                    // while 0 or a number past the last constant throws
                    // ArrayIndexOutOfBoundsException. The join type below uses the same lookup.
                    capType = StrokeStyle.CapType.values()[reader.nextInt() - 1];
                    break;
                }
                case 8: {
                    joinType = StrokeStyle.JoinType.values()[reader.nextInt() - 1];
                    break;
                }
                case 9: {
                    miterLimit = (float)reader.nextDouble();
                    break;
                }
                case 10: {
                    hidden = reader.nextBoolean();
                    break;
                }
                case 11: {
                    // An "o" entry is the offset; "d" and "g" entries make up the pattern.
                    reader.beginArray();
                    while(reader.hasNext()) {
                        reader.beginObject();
                        String entryName = null;
                        AnimatableFloatValue entryValue = null;
                        while(reader.hasNext()) {
                            switch(reader.selectName(ChartDataReader.VALUE_FIELDS)) {
                                case 0: {
                                    entryName = reader.nextString();
                                    break;
                                }
                                case 1: {
                                    entryValue = AnimatableValueParser.parseFloat(reader, context);
                                    break;
                                }
                                default: {
                                    reader.skipName();
                                    reader.skipValue();
                                }
                            }
                        }
                        reader.endObject();
                        // Each entry is read in full before its name is checked. An "o" entry
                        // becomes the offset and skips the pattern step, and any entry named
                        // something other than "o", "d" or "g" is dropped.
                        if(entryName.equals("o")) {
                            patternOffset = entryValue;
                            continue;
                        }
                        if(entryName.equals("d") || entryName.equals("g")) {
                            // The shared context records that a stroke carried pattern entries.
                            context.hasPatternEntries = true;
                            patternEntries.add(entryValue);
                        }
                    }
                    reader.endArray();
                    // A single pattern entry is repeated so the pattern has two parts.
                    if(patternEntries.size() == 1) {
                        // For example, one entry [a] becomes [a, a]; an empty list, or a list of
                        // two or more, is left as it is.
                        patternEntries.add(patternEntries.get(0));
                    }
                    break;
                }
                // Keys not in ROOT_FIELDS have both their name and value skipped, so the reader
                // stays aligned on the next key.
                default: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        if(opacity == null) {
            // With no "o" key the stroke is fully opaque: a single keyframe holding 100.
            opacity = new AnimatableIntValue(Collections.singletonList(new Keyframe<>(100)));
        }
        return new GradientStrokeShape(name, gradientType, colors, opacity, startPoint, endPoint, width, capType, joinType, miterLimit, patternEntries, patternOffset, hidden);
    }
}
