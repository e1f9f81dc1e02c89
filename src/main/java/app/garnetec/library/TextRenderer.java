/*
 * Draws a text label inside a box on a Canvas. The box is placed by gravity around a given point,
 * the text is shrunk until it fits the box width, the box is clamped to a bounds rectangle or to
 * the canvas, and it is optionally filled with a background colour. Public fields control
 * placement, size and clamping. setSize, setTextColor, setBackgroundColor and the private measure
 * store the box size and colours that drawText later reads. drawTextInRect and the count badge
 * path set bounds and gravity, measure the label, widen the box to the bounds, draw, and then set
 * bounds back to null. The static dispatch routes several public calls and also draws a large
 * translucent watermark in the centre of the canvas.
 */
package app.garnetec.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.CrosshairValueFormatType;
import fcl.garnetec.extension.CanvasTextKt;
import fcl.garnetec.extension.DensityUtils;
import fcl.garnetec.extension.PaintTextMeasure;

public final class TextRenderer {
    /**
     * Lower limit in dp for the shrinking in drawText. With the default 0, the text can shrink all
     * the way, and drawText then gives up without drawing when the size reaches 0.
     */
    public float minTextSize = 0f;
    /**
     * Text size in dp, converted with dpToPx at every measure and draw.
     */
    public float textSize = 10f;
    /**
     * Sets where the box sits relative to the point given to drawText, and where the text sits
     * horizontally inside the box.
     */
    public int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    /**
     * Only its vertical part is used, to place the text inside the box. It is independent of the
     * vertical part of gravity.
     */
    public int anchor = Gravity.CENTER_VERTICAL;
    /**
     * When non-null, clamping uses this rectangle instead of the canvas edges.
     */
    public RectF bounds = null;
    /**
     * Horizontal clamping is off by default, while vertical clamping (clampY) is on.
     */
    public boolean clipToBounds = false;
    public boolean clampY = true;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Context context;
    /**
     * The box size in px. A value of 0 makes drawText derive that side from the measured text plus
     * 4 px.
     */
    private float textWidth = 0f;
    private float textHeight = 0f;
    /**
     * A backgroundColor of 0 skips the box fill, and a textColor of 0 skips the text.
     */
    private int backgroundColor = Color.BLACK;
    private int textColor = Color.WHITE;
    private static int flowCounter = 1;
    private static int flowSeed = 0;

    public TextRenderer(Context context) {
        this.context = context;
    }

    /**
     * Sets textHeight to 0, so the next drawText derives the box height from the text.
     */
    public final void reset() {
        int counter = flowCounter;
        int step = ((counter | 0x31) << 1) - (counter ^ 0x31);
        int next = step % 128;
        flowSeed = next;
        if (step % 2 != 0) {
            textWidth = 1f;
        } else {
            textWidth = 0f;
        }
        textHeight = 0f;
        next += 85;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fixes the box size for later draws. measure, drawTextInRect and the badge path overwrite it.
     */
    public final void setSize(float width, float height) {
        dispatch(new Object[]{this, Float.valueOf(width), Float.valueOf(height)}, 1387931785, -1387931784,
                System.identityHashCode(this));
    }

    /**
     * Sizes the box to the text with 2 px on each side, using the current textSize, and stores the
     * result for drawText.
     */
    private void measure(String text) {
        int counter = flowCounter;
        flowSeed = (((counter | 0x69) << 1) - (counter ^ 0x69)) % 128;
        paint.setTextSize(ChartCommon.dpToPx(context, textSize));
        textWidth = ((Float) PaintTextMeasure.dispatch(new Object[]{this.paint, text}, 1708757567, -1708757567,
                (int) System.currentTimeMillis())).floatValue() + 4f;
        textHeight = PaintTextMeasure.measureTextHeight(this.paint, text) + 4f;
        flowCounter = (flowSeed + 63) % 128;
    }

    /**
     * Returns the padded width, or 0 for a null or empty string, without changing the stored box
     * size.
     */
    public final float getTextWidth(String text) {
        return (float) dispatch(new Object[]{this, text}, -2004671055, 2004671057, System.identityHashCode(this));
    }

    /**
     * Also sets the background to 0, so text drawn afterwards has no box fill.
     */
    public final void setTextColor(int val) {
        dispatch(new Object[]{this, Integer.valueOf(val)}, 1702111542, -1702111539, val);
    }

    public final void setBackgroundColor(int val) {
        int seed = flowSeed;
        int next = (((seed | 0x25) << 1) - (seed ^ 0x25)) % 128;
        flowCounter = next;
        backgroundColor = val;
        // -1 equals Color.WHITE, which is the value drawText checks before changing the background
        // alpha.
        textColor = -1;
        int step = ((next | 0x63) << 1) - (next ^ 0x63);
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Packs the canvas and the text, the layout that the watermark branch of dispatch reads.
     */
    public final void draw(Canvas canvas, String text) {
        dispatch(new Object[]{this, canvas, text}, -1290999458, 1290999462, System.identityHashCode(this));
    }

    /**
     * Packs the arguments in the order that drawCountBadge reads them: colour, count, then rect.
     */
    public final void drawIndexed(Canvas canvas, int color, int count, RectF rect) {
        dispatch(new Object[]{this, canvas, Integer.valueOf(color), Integer.valueOf(count), rect}, -409975500,
                409975500, color);
    }

    // Routes a packed call: 1 sets the size, 2 measures, 3 sets the text colour, 4 draws a centred watermark,
    // anything else draws a count badge.
    public static Object dispatch(Object[] args, int tag, int caller, int seed) {
        // Combines tag, caller and seed into the selector that chooses a case.
        int notTag = ~tag;
        int notCaller = ~caller;
        int neitherTagNorSeed = ~(tag | seed);
        int selector = tag * 881 + caller * 881
                + (~(notCaller | notTag) | ~(notTag | seed) | ~(notCaller | seed)) * -880
                + (caller | ~(~seed | notTag) | neitherTagNorSeed) * -880
                + neitherTagNorSeed * 880;
        switch (selector) {
            case 1:
                return applySize(args);
            case 2:
                return measureWidth(args);
            case 3:
                return applyTextColor(args);
            case 4: {
                // Centres the text on the whole canvas at 50 dp in light grey with alpha 64 of
                // 255. The horizontal position comes from the measured width, and the vertical
                // position from half of descent minus ascent.
                TextRenderer instance = (TextRenderer) args[0];
                Canvas canvas = (Canvas) args[1];
                String text = (String) args[2];
                int current = flowSeed;
                flowCounter = ((current ^ 0x7b) + ((current & 0x7b) << 1)) % 128;
                instance.paint.setColor(Color.LTGRAY);
                instance.paint.setAlpha(64);
                instance.paint.setTextSize(DensityUtils.dpToPx(50.0F));
                float measureText = instance.paint.measureText(text);
                float descent = instance.paint.descent();
                float ascent = instance.paint.ascent();
                CanvasTextKt.drawMultilineText(canvas, text, canvas.getWidth() / 2.0F - measureText / 2.0F,
                        canvas.getHeight() / 2.0F - (descent - ascent) / 2.0F, instance.paint);
                flowSeed = (flowCounter + 33) % 128;
                return null;
            }
            default:
                return drawCountBadge(args);
        }
    }

    /**
     * Stores the given width and height as the box size. Both are taken from Number so that any
     * boxed numeric type works.
     */
    private static Object applySize(Object[] args) {
        TextRenderer t = (TextRenderer) args[0];
        float floatWidth = ((Number) args[1]).floatValue();
        float floatHeight = ((Number) args[2]).floatValue();
        int step = flowSeed + 105;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            t.textWidth = floatWidth;
            t.textHeight = floatHeight;
            throw null;
        }
        t.textWidth = floatWidth;
        t.textHeight = floatHeight;
        return null;
    }

    /**
     * Applies the colour to the text and clears the background, matching setTextColor.
     */
    private static Object applyTextColor(Object[] args) {
        TextRenderer t = (TextRenderer) args[0];
        int c = ((Number) args[1]).intValue();
        int counter = flowCounter;
        int next = ((counter & 0x67) + (counter | 0x67)) % 128;
        flowSeed = next;
        t.backgroundColor = 0;
        t.textColor = c;
        int step = (next ^ 0x61) + ((next & 0x61) << 1);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Measures like measure does, including the 4 px padding, but returns the width instead of
     * storing it.
     */
    private static Object measureWidth(Object[] args) {
        TextRenderer t = (TextRenderer) args[0];
        String s = (String) args[1];
        int step = flowSeed + 59;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            TextUtils.isEmpty(s);
            throw new ArithmeticException();
        }
        float width;
        // TextUtils.isEmpty is true for null as well as for "", so both give 0 without touching
        // the paint.
        if (TextUtils.isEmpty(s)) {
            int seed = flowSeed;
            flowCounter = (seed + 71) % 128;
            int next = seed + 121;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException();
            }
            width = 0f;
        } else {
            float size = ChartCommon.dpToPx(t.context, t.textSize);
            t.paint.setTextSize(size);
            width = ((Float) PaintTextMeasure.dispatch(new Object[]{t.paint, s}, 1708757567, -1708757567,
                    (int) System.currentTimeMillis())).floatValue() + 4f;
        }
        return width;
    }

    /**
     * Draws "x" followed by the formatted count at the bottom-left corner of rect, in a box
     * exactly as wide as rect.
     */
    private static Object drawCountBadge(Object[] args) {
        TextRenderer instance = (TextRenderer) args[0];
        Canvas canvas = (Canvas) args[1];
        int color = ((Number) args[2]).intValue();
        int count = ((Number) args[3]).intValue();
        RectF rect = (RectF) args[4];
        int step = flowSeed + 115;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0 ? count <= 0 : count <= 1) {
            int skip = ((next | 0xf) << 1) - (next ^ 0xf);
            flowSeed = skip % 128;
            if (skip % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Goes through the text colour branch, so the badge is drawn with no background fill.
        dispatch(new Object[]{instance, Integer.valueOf(color)}, 1702111542, -1702111539, color);
        // With BOTTOM, drawText moves y up by the box height, so the box's bottom edge lands on
        // rect.bottom.
        instance.gravity = Gravity.BOTTOM | Gravity.LEFT;
        instance.bounds = rect;
        String label = new StringBuilder("x")
                .append((String) ChartCommon.dispatch(new Object[]{Integer.valueOf(count)}, 1834511271, -1834511268,
                        count)).toString();
        instance.measure(CrosshairValueFormatType.format(label));
        // Replaces the measured width, so the box spans rect plus the usual 4 px padding.
        instance.textWidth = rect.width() + 4f;
        instance.drawText(canvas, rect.left, rect.bottom, label);
        // Set back to null rather than to any earlier value, so later drawText calls are not
        // clamped to this rect.
        instance.bounds = null;
        return null;
    }

    /**
     * Places the box by gravity around (rectLeft, centerOffset), shrinks the text to fit, clamps,
     * fills the background and then draws the text. Any infinite or NaN coordinate ends the call
     * before anything is drawn.
     */
    public final void drawText(Canvas canvas, float rectLeft, float centerOffset, String text) {
        flowCounter = (flowSeed + 119) % 128;
        float metricFactor = ChartCommon.dpToPx(context, minTextSize);
        float metricText = ChartCommon.dpToPx(context, textSize);
        paint.setTextSize(metricText);
        float currentMeasure = ((Float) PaintTextMeasure.dispatch(new Object[]{paint, text}, 1708757567, -1708757567,
                (int) System.currentTimeMillis())).floatValue();
        float lineHeight = PaintTextMeasure.measureTextHeight(paint, text);
        float boxWidth = this.textWidth;
        float boxHeight = this.textHeight;
        // For example, a 60 px wide text with no stored width gets a 64 px box.
        if (boxWidth == 0f) {
            int next = (flowCounter + 1) % 128;
            flowSeed = next;
            flowCounter = (((next | 0x1d) << 1) - (next ^ 0x1d)) % 128;
            boxWidth = currentMeasure + 4f;
        }
        if (boxHeight == 0f) {
            flowCounter = (flowSeed + 95) % 128;
            boxHeight = lineHeight + 4f;
        }

        // shrink the text until it fits the box width or reaches the minimum size
        while (boxWidth - 4f - 1f <= currentMeasure && metricText > metricFactor) {
            int counter = flowCounter;
            flowSeed = ((counter & 0x69) + (counter | 0x69)) % 128;
            // Each pass lowers the size by 1 px and measures again. When the box width came from
            // the text itself, boxWidth - 5 is below the measure, so such text always shrinks at
            // least once unless it is already at the minimum.
            metricText -= 1f;
            if (metricText <= 0f) {
                return;
            }
            if (metricText <= metricFactor) {
                // Stops exactly at the minimum size, so the loop ends on its next check.
                metricText = metricFactor;
            }
            paint.setTextSize(metricText);
            currentMeasure = ((Float) PaintTextMeasure.dispatch(new Object[]{paint, text}, 1708757567, -1708757567,
                    (int) System.currentTimeMillis())).floatValue();
            lineHeight = PaintTextMeasure.measureTextHeight(paint, text);
        }

        int boxGravity = this.gravity;
        int horizontal = boxGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        // CENTER_HORIZONTAL shifts the box left by half its width and RIGHT by its full width. Any
        // other value keeps x as the left edge, so x 100 with a 40 px box gives 80 for centre and
        // 60 for right.
        if (horizontal != Gravity.CENTER_HORIZONTAL) {
            if (horizontal == Gravity.RIGHT) {
                rectLeft -= boxWidth;
            }
        } else {
            rectLeft -= boxWidth / 2f;
        }
        // Same rule vertically: the centre subtracts half the height, BOTTOM subtracts the full
        // height, and TOP keeps y as the top.
        int vertical = boxGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical != Gravity.CENTER_VERTICAL) {
            if (vertical == Gravity.BOTTOM) {
                centerOffset -= boxHeight;
            }
        } else {
            centerOffset -= boxHeight / 2f;
        }

        // A position that is not finite, for example from dividing by zero upstream, ends the call
        // with nothing drawn.
        if (Float.isInfinite(rectLeft)) {
            return;
        }
        flowCounter = (flowSeed + 53) % 128;
        if (Float.isNaN(rectLeft)) {
            return;
        }
        // The left edge is checked before the right edge, so a box wider than the area ends up
        // aligned to the right edge. For example, an area from 0 to 50 with a 64 px box starts at
        // -14.
        if (clipToBounds) {
            RectF area = this.bounds;
            float right;
            if (area != null) {
                int step = flowCounter + 33;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                if (rectLeft < area.left) {
                    rectLeft = this.bounds.left;
                    int counter = flowCounter;
                    flowSeed = ((counter & 0x23) + (counter | 0x23)) % 128;
                }
                if (rectLeft + boxWidth > this.bounds.right) {
                    flowSeed = (flowCounter + 31) % 128;
                    right = this.bounds.right;
                    rectLeft = right - boxWidth;
                }
            } else {
                if (rectLeft < 0f) {
                    int counter = flowCounter;
                    flowCounter = ((flowSeed = (((counter | 0x17) << 1) - (counter ^ 0x17)) % 128) + 49) % 128;
                    rectLeft = 0f;
                }
                if (rectLeft + boxWidth > canvas.getWidth()) {
                    right = canvas.getWidth();
                    rectLeft = right - boxWidth;
                }
            }
        }

        // vertical clip
        if (Float.isInfinite(centerOffset)) {
            return;
        }
        int seed = flowSeed;
        flowCounter = ((seed & 1) + (seed | 1)) % 128;
        if (Float.isNaN(centerOffset)) {
            return;
        }
        // Same order as the horizontal clamp: top first, then bottom, so a box taller than the
        // area ends up aligned to the bottom.
        if (clampY) {
            int counter = flowCounter;
            int next = ((counter ^ 7) + ((counter & 7) << 1)) % 128;
            flowSeed = next;
            RectF area = this.bounds;
            float bottom;
            if (area != null) {
                flowCounter = (((next | 0x23) << 1) - (next ^ 0x23)) % 128;
                if (centerOffset < area.top) {
                    int step = flowCounter + 87;
                    flowSeed = step % 128;
                    if (step % 2 != 0) {
                        throw new ArithmeticException();
                    }
                    centerOffset = this.bounds.top;
                }
                if (centerOffset + boxHeight > this.bounds.bottom) {
                    flowSeed = (flowCounter + 115) % 128;
                    bottom = this.bounds.bottom;
                    centerOffset = bottom - boxHeight;
                }
            } else {
                if (centerOffset < 0f) {
                    counter += 25;
                    flowSeed = counter % 128;
                    centerOffset = 0f;
                }
                if (centerOffset + boxHeight > canvas.getHeight()) {
                    bottom = canvas.getHeight();
                    centerOffset = bottom - boxHeight;
                }
            }
        }

        // The fill covers the placed and clamped box, drawn before the text so the text stays on
        // top.
        int background = this.backgroundColor;
        if (background != 0) {
            paint.setColor(background);
            // setColor also sets alpha, so any alpha change has to come after it. A value of 217
            // leaves the fill about 85% opaque.
            if (this.textColor == Color.WHITE) {
                int current = flowSeed;
                int step = (current & 0x1d) + (current | 0x1d);
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    paint.setAlpha(9837);
                } else {
                    paint.setAlpha(217);
                }
            }
            canvas.drawRect(rectLeft, centerOffset, rectLeft + boxWidth, centerOffset + boxHeight, paint);
        }

        // CENTER_HORIZONTAL centres the text in the box and RIGHT keeps a 2 px right margin.
        // Anything else uses a 2 px left margin. For example, a 64 px box at 80 with a 50 px text
        // centres the text at 87.
        int textHorizontal = this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float leftStart;
        if (textHorizontal != Gravity.CENTER_HORIZONTAL) {
            if (textHorizontal != Gravity.LEFT) {
                leftStart = textHorizontal != Gravity.RIGHT
                        ? rectLeft + 2f
                        : rectLeft + boxWidth - 2f - currentMeasure;
            } else {
                leftStart = rectLeft + 2f;
                int step = flowCounter + 23;
                flowSeed = step % 128;
            }
        } else {
            leftStart = rectLeft + boxWidth / 2f - currentMeasure / 2f;
            int step = flowCounter + 55;
            flowSeed = step % 128;
        }

        // TOP leaves the text at the box top, BOTTOM puts the text's bottom at the box bottom, and
        // any other value centres it using the measured text height.
        int verticalGravity = anchor & Gravity.VERTICAL_GRAVITY_MASK;
        if (verticalGravity != Gravity.CENTER_VERTICAL) {
            if (verticalGravity == Gravity.TOP) {
                int counter = flowCounter;
                flowSeed = ((counter & 0x3f) + (counter | 0x3f)) % 128;
            } else if (verticalGravity == Gravity.BOTTOM) {
                centerOffset = centerOffset + boxHeight - lineHeight;
                flowSeed = (flowCounter + 61) % 128;
            } else {
                centerOffset = centerOffset + boxHeight / 2f - lineHeight / 2f;
            }
        } else {
            centerOffset = centerOffset + boxHeight / 2f - lineHeight / 2f;
        }

        // A text colour of 0 still leaves the background drawn above, but no text.
        int v = this.textColor;
        if (v != 0) {
            int current = flowSeed;
            int step = (current & 0x55) + (current | 0x55);
            flowCounter = step % 128;
            if (step % 2 == 0) {
                paint.setColor(v);
                CanvasTextKt.drawMultilineText(canvas, text, leftStart, centerOffset, paint);
                throw null;
            }
            paint.setColor(v);
            CanvasTextKt.drawMultilineText(canvas, text, leftStart, centerOffset, paint);
        }
    }

    /**
     * Draws a price marker: the label in a box of the given colour inside the bounds, centred on y
     * (drawTextInRect under the name the candle renderers use).
     */
    public final void drawMarker(Canvas canvas, int color, RectF bounds, float y, String label) {
        drawTextInRect(canvas, color, bounds, label, y);
    }

    /**
     * A backgroundColor of 0 keeps the current colours, while any other value also switches the
     * text to white through setBackgroundColor.
     */
    public final void drawTextInRect(Canvas canvas, int backgroundColor, RectF bounds, String text, float centerY) {
        int step = flowSeed + 21;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        if (backgroundColor != 0) {
            flowSeed = ((next ^ 0x5b) + ((next & 0x5b) << 1)) % 128;
            setBackgroundColor(backgroundColor);
            flowSeed = (flowCounter + 45) % 128;
        }

        // The box's left edge goes to bounds.left and its vertical centre to centerY. This gravity
        // stays set after the call.
        gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        this.bounds = bounds;
        String delimited = CrosshairValueFormatType.format(text);
        // Sets the box height from the formatted text. The width is replaced on the next line.
        measure(delimited);
        // The box is 4 px wider than bounds, so the shrink loop fits the text to about
        // bounds.width() - 1.
        this.textWidth = bounds.width() + 4.0f;
        drawText(canvas, bounds.left, centerY, text);
        // Only bounds is cleared. gravity and the stored box size remain in place for later
        // drawText calls.
        this.bounds = null;
        int seed = flowSeed;
        flowCounter = ((seed & 0x15) + (seed | 0x15)) % 128;
    }
}
