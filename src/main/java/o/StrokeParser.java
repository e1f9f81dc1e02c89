/*
 * Parses a JSON object of stroke settings into a StrokeShape, matching keys against NAME_KEYS and
 * dispatching on the returned index through nested ifs. Scalar keys are read directly, c and o are
 * parsed as keyframe lists, and d is an array of small objects split into dash values and a single
 * offset. After the loop, missing settings get defaults and all values are passed to the
 * StrokeShape constructor. Parsing a dash entry also marks the shared ParseContext, so its effect
 * outlives this call.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

final class StrokeParser {
    /**
     * Keys inside each dash entry: n gives the entry kind, v its numeric value.
     */
    private static final JsonTokenReader.KeyOptions DASH_KEYS = JsonTokenReader.KeyOptions.of("n", "v");
    /**
     * selectName returns the position of the matched key in this order, so 0 is nm, 1 is c and 8
     * is d.
     */
    private static final JsonTokenReader.KeyOptions NAME_KEYS = JsonTokenReader.KeyOptions.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    /**
     * Reads names until hasNext is false; this method calls neither beginObject nor endObject for
     * the stroke object, so the caller must open and close it.
     */
    static StrokeShape parse(JsonTokenReader reader, ParseContext context) throws IOException {
        int n;
        String dashType;
        IntegerKeyframeValue typeProjectionImpl = null;
        FloatingBannerData floatingBannerData = null;
        StrokeShape.LineCap lineCap = null;
        boolean hidden = false;
        // Defaults for absent keys: miter limit 0, not hidden, no name, width and offset null,
        // empty dash list.
        float miterLimit = 0.0f;
        ArrayList<NumberValue> dashes = new ArrayList<NumberValue>();
        NumberValue width = null;
        NumberValue offset = null;
        StrokeShape.LineJoin lineJoin = null;
        String name = null;
        while (reader.hasNext()) {
            n = reader.selectName(NAME_KEYS);
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            if (n != 4) {
                                if (n != 5) {
                                    if (n != 6) {
                                        if (n != 7) {
                                            if (n != 8) {
                                                // Any key outside NAME_KEYS has its value skipped.
                                                reader.skipValue();
                                                continue;
                                            } else {
                                                // d holds an array of objects; entries of kind d or
                                                // g join the dash list, and kind o becomes the
                                                // offset.
                                                reader.beginArray();
                                                while (reader.hasNext()) {
                                                    int n2;
                                                    reader.beginObject();
                                                    // dashType is reset for each entry and dereferenced
                                                    // by hashCode below, so every entry must carry n.
                                                    dashType = null;
                                                    NumberValue dashValue = null;
                                                    while (reader.hasNext()) {
                                                        n2 = reader.selectName(DASH_KEYS);
                                                        if (n2 != 0) {
                                                            if (n2 != 1) {
                                                                reader.skipName();
                                                                reader.skipValue();
                                                                continue;
                                                            }
                                                            dashValue = WrappedDrawableState.parseNumberValue(reader, context);
                                                            continue;
                                                        }
                                                        dashType = reader.nextString();
                                                    }
                                                    reader.endObject();
                                                    n2 = -1;
                                                    // hashCode picks the case and equals confirms it,
                                                    // mapping d to 0, g to 1 and o to 2; for example "g"
                                                    // hashes to 103, matches, and goes to the dash list.
                                                    switch (dashType.hashCode()) {
                                                        default: {
                                                            n2 = -1;
                                                            break;
                                                        }
                                                        case 111: {
                                                            if (!dashType.equals("o")) break;
                                                            n2 = 2;
                                                            break;
                                                        }
                                                        case 103: {
                                                            if (!dashType.equals("g")) break;
                                                            n2 = 1;
                                                            break;
                                                        }
                                                        case 100: {
                                                            if (!dashType.equals("d")) break;
                                                            n2 = 0;
                                                            break;
                                                        }
                                                    }
                                                    if (n2 == 0 || n2 == 1) {
                                                        // The flag is set on the shared context, not on this
                                                        // shape, whenever a d or g entry is seen.
                                                        context.hasDashPattern = true;
                                                        dashes.add(dashValue);
                                                        continue;
                                                    }
                                                    // Entries of any other kind are dropped, and a later
                                                    // o entry replaces an earlier offset.
                                                    if (n2 != 2) continue;
                                                    offset = dashValue;
                                                }
                                                reader.endArray();
                                                // a single dash entry is repeated so the pattern has a gap
                                                if (dashes.size() == 1) {
                                                    // For example one entry with value v yields the list
                                                    // [v, v], both elements being the same NumberValue
                                                    // object.
                                                    dashes.add(dashes.get(0));
                                                }
                                                continue;
                                            }
                                        } else {
                                            // Key hd sets whether the stroke is hidden.
                                            hidden = reader.nextBoolean();
                                            continue;
                                        }
                                    } else {
                                        // Key ml is read as a double and narrowed to float.
                                        miterLimit = (float)reader.nextDouble();
                                        continue;
                                    }
                                } else {
                                    // lj is a 1-based index into LineJoin.values(), so 1 selects
                                    // the first constant; 0 or a number above the constant count
                                    // throws ArrayIndexOutOfBoundsException.
                                    lineJoin = StrokeShape.LineJoin.values()[reader.nextInt() - 1];
                                    continue;
                                }
                            } else {
                                // lc follows the same 1-based rule against LineCap.values().
                                lineCap = StrokeShape.LineCap.values()[reader.nextInt() - 1];
                                continue;
                            }
                        } else {
                            // Key o is parsed as integer keyframes through KeyframeListParser with
                            // IntegerParser.
                            floatingBannerData = new FloatingBannerData(KeyframeListParser.parse((JsonTokenReader)reader, (ParseContext)context, (float)1.0f, IntegerParser.INSTANCE, (boolean)false));
                            continue;
                        }
                    }
                    // Key w becomes the width through the shared number-value parser, the same one
                    // used for dash values.
                    width = WrappedDrawableState.parseNumberValue(reader, context);
                    continue;
                }
                // Key c is parsed as keyframes with ColorParser and wrapped in an
                // IntegerKeyframeValue.
                typeProjectionImpl = new IntegerKeyframeValue(KeyframeListParser.parse((JsonTokenReader)reader, (ParseContext)context, (float)1.0f, ColorParser.INSTANCE, (boolean)false));
                continue;
            }
            name = reader.nextString();
        }
        // Without an o key a single constant keyframe of 100 is used, so this value is never null
        // in the result.
        floatingBannerData = floatingBannerData == null ? new FloatingBannerData(Collections.singletonList(new ValueKeyframe<>(Integer.valueOf(100)))) : floatingBannerData;
        // Missing lc and lj fall back to BUTT and MITER, while the c value, width and offset may
        // stay null.
        StrokeShape.LineCap resolvedLineCap = lineCap == null ? StrokeShape.LineCap.BUTT : lineCap;
        StrokeShape.LineJoin resolvedLineJoin = lineJoin == null ? StrokeShape.LineJoin.MITER : lineJoin;
        return new StrokeShape(name, offset, dashes, typeProjectionImpl, floatingBannerData, width, resolvedLineCap, resolvedLineJoin, miterLimit, hidden);
    }
}
