/*
 * Lays out one row of chart legend content on a Canvas from left to right, drawing text runs,
 * filled colour cells and bitmaps scaled to the row height. Each drawn item moves a shared
 * horizontal cursor past itself plus a 5 px gap. start binds the canvas and origin and must come
 * first. The append and fill calls draw at the cursor and return the same builder, so they can be
 * chained. finish writes the cursor's right edge and the row's bottom into the bounds rectangle,
 * grows that rectangle by a margin and releases the canvas, and getBounds returns the rectangle.
 * The drawing calls go through the static dispatch, which picks its branch from a selector built
 * from three int arguments.
 */
package app.garnetec.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.setting.ChartPaint;

public final class CanvasTextBuilder {
    /**
     * Static, so these two values are shared by every builder rather than held per instance.
     */
    private static int flowSeed = 0;
    private static int flowCounter = 1;
    /**
     * Distance from the row top down to the text baseline. The constructor derives it so that
     * glyphs sit vertically centred within lineHeight.
     */
    private final float baseline;
    private Canvas canvas;
    /**
     * src and dst are reused by every bitmap draw instead of being allocated per call.
     */
    private Rect src = new Rect();
    private RectF dst = new RectF();
    /**
     * Collects the drawn area. start sets its left and top, and finish sets its right and bottom.
     */
    private RectF textBounds = new RectF();
    private ChartPaint textPaint;
    private ChartPaint rectPaint;
    private final float lineHeight;
    private final float spacing;
    private final float padding;
    private final float blankPadding;
    /**
     * textX is the cursor that each drawn item advances. textY is the row top, set by start and
     * left unchanged while drawing.
     */
    private float textX;
    private float textY;

    // Routes a packed call to text drawing (1), bitmap drawing (2), colour cell drawing (3) or bounds finishing.
    public static Object dispatch(Object[] args, int tag, int caller, int seed) {
        // Combines tag, caller and seed into one selector value that chooses a case of the switch
        // below.
        int notTag = ~tag;
        int notCaller = ~caller;
        int eitherNot = notTag | notCaller;
        int notSeed = ~seed;
        int tagOrNotSeed = tag | notSeed;
        int selector = tag * 569 + caller * 569
                + (~eitherNot | ~(notTag | notSeed) | ~(notCaller | notSeed)) * -1136
                + (~(notTag | seed) | ~(notCaller | seed) | ~(tagOrNotSeed | caller)) * -568
                + (~(caller | notSeed) | ~tagOrNotSeed | ~(seed | eitherNot)) * 568;
        CanvasTextBuilder builder;
        switch (selector) {
            case 1: {
                // appendText, appendInt and appendTagged all pass the same tag and caller pair,
                // and the packed argument layout they use (builder, String) is the one this branch
                // reads.
                builder = (CanvasTextBuilder) args[0];
                String value = (String) args[1];
                int step = flowSeed + 7;
                flowCounter = step % 128;
                float nextX;
                if (step % 2 == 0) {
                    // The baseline offset is added to the row top because drawText takes a
                    // baseline y, not a top y.
                    builder.canvas.drawText(value, builder.textX, builder.textY + builder.baseline, builder.textPaint);
                    nextX = builder.textX % (builder.textPaint.measureText(value) / 5.0F);
                } else {
                    builder.canvas.drawText(value, builder.textX, builder.textY + builder.baseline, builder.textPaint);
                    // The cursor moves past the measured width plus 5 px. For example, a 40 px
                    // wide string drawn at x = 10 leaves the cursor at 55.
                    nextX = builder.textX + (builder.textPaint.measureText(value) + 5.0F);
                }
                builder.textX = nextX;
                break;
            }
            case 2:
                return drawBitmap(args);
            // Fills a cell spacing wide that spans the row height minus padding at the top and
            // bottom.
            case 3: {
                Object[] paintArgs = new Object[2];
                builder = (CanvasTextBuilder) args[0];
                int color = ((Number) args[1]).intValue();
                flowCounter = (flowSeed + 123) % 128;
                // rectPaint comes from the constructor and is also used for bitmaps, so its style
                // is forced to FILL here rather than assumed.
                builder.rectPaint.setStyle(Paint.Style.FILL);
                paintArgs[0] = builder.rectPaint;
                paintArgs[1] = color;
                // The colour reaches rectPaint only through ChartPaint.dispatch, which receives
                // the paint and the colour packed in paintArgs.
                ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, color);
                Canvas canvas = builder.canvas;
                float left = builder.textX;
                float top = builder.textY;
                float padding = builder.padding;
                // With lineHeight 28, spacing 10 and padding 4 px, a cell at top 0 covers y 4 to
                // 24 and is 10 px wide. The cursor then moves by 15.
                canvas.drawRect(left, top + padding, left + builder.spacing, top + builder.lineHeight - padding,
                        builder.rectPaint);
                builder.textX += builder.spacing + 5.0F;
                flowCounter = (flowSeed + 59) % 128;
                break;
            }
            default:
                return finishBounds(args);
        }
        return builder;
    }

    /**
     * Converts the fixed dp sizes to pixels once, so a builder stays bound to the density of the
     * Context it was built with.
     */
    public CanvasTextBuilder(Context context, ChartPaint textPaint, ChartPaint rectPaint) {
        this.textPaint = textPaint;
        this.rectPaint = rectPaint;
        lineHeight = ChartCommon.dpToPx(context, 14f);
        spacing = ChartCommon.dpToPx(context, 5f);
        padding = ChartCommon.dpToPx(context, 2f);
        // ascent is negative, so this centres the glyph box in the row. For example, lineHeight
        // 28, ascent -22 and descent 6 give (28 - 6 + 22) / 2 = 22, so the text spans 0 to 28.
        baseline = (lineHeight - textPaint.descent() - textPaint.ascent()) / 2f;
        blankPadding = ChartCommon.dpToPx(context, 10f);
    }

    /**
     * Must precede every append or fill, since drawing reads the canvas and cursor set here. It
     * also resets the left and top of the bounds, which are then reused.
     */
    public final CanvasTextBuilder start(Canvas canvas, float originX, float originY) {
        int seed = flowSeed;
        flowCounter = (((seed | 0x13) << 1) - (seed ^ 0x13)) % 128;
        this.canvas = canvas;
        textX = originX;
        textY = originY;
        textBounds.left = originX;
        textBounds.top = originY;
        int step = flowSeed + 39;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Draws the decimal form of v through the same dispatch pair as appendText. For example, 12
     * draws "12".
     */
    public final CanvasTextBuilder appendInt(int v) {
        int counter = flowCounter;
        flowSeed = ((counter & 0x33) + (counter | 0x33)) % 128;
        CanvasTextBuilder builder = (CanvasTextBuilder) dispatch(new Object[]{this, String.valueOf(v)}, -1356886007,
                1356886008, System.identityHashCode(this));
        int seed = flowSeed;
        flowCounter = ((seed ^ 0x59) + ((seed & 0x59) << 1)) % 128;
        return builder;
    }

    public final CanvasTextBuilder appendTagged(String title) {
        CanvasTextBuilder builder;
        int seed = flowSeed;
        int next = (((seed | 0xf) << 1) - (seed ^ 0xf)) % 128;
        flowCounter = next;
        // A null title draws nothing and leaves the cursor where it was.
        if (title == null) {
            int step = (next ^ 0xb) + ((next & 0xb) << 1);
            flowSeed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return this;
        }
        StringBuilder insideBuilder = new StringBuilder();
        // Wraps the title in "(#" and ")", so a title "ma" is drawn as "(#ma)".
        insideBuilder.append("(#").append(title).append(")");
        builder = (CanvasTextBuilder) dispatch(new Object[]{this, insideBuilder.toString()}, -1356886007, 1356886008,
                System.identityHashCode(this));
        int seedAfter = flowSeed;
        int step = (seedAfter & 0x1b) + (seedAfter | 0x1b);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return builder;
    }

    // Returns true when the given number of texts plus colour cells would not fit into the remaining width.
    public final boolean overflows(String value, int prevLength, int gap, float maxWidth) {
        int step = flowCounter + 63;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean result = true;
        // In the second form, each of the prevLength texts needs its width plus 5 px, each of the
        // gap cells needs spacing plus 5 px, and the last trailing gap is dropped. The total is
        // compared with the width left after the cursor. For example, a text of 30 px, prevLength
        // 2, spacing 10 and gap 1 give 70 + 15 - 5 = 80.
        if (parity != 0
                ? (textPaint.measureText(value) * 5.0F - prevLength - (spacing * 5.0F - gap)) / 5.0F >= maxWidth * this.textX
                : (textPaint.measureText(value) + 5.0F) * prevLength + (spacing + 5.0F) * gap - 5.0F >= maxWidth - this.textX) {
            int counter = flowCounter;
            int next = (counter ^ 0x2d) + ((counter & 0x2d) << 1);
            flowSeed = next % 128;
            return next % 2 != 0 ? false : result;
        }
        int seed = flowSeed;
        flowCounter = (((seed | 0x11) << 1) - (seed ^ 0x11)) % 128;
        return false;
    }

    /**
     * Draws value at the cursor and advances the cursor, returning the same builder for chaining.
     */
    public final CanvasTextBuilder appendText(String value) {
        return (CanvasTextBuilder) dispatch(new Object[]{this, value}, -1356886007, 1356886008,
                System.identityHashCode(this));
    }

    /**
     * The colour is also passed as the seed argument of dispatch.
     */
    public final CanvasTextBuilder fillCell(int color) {
        return (CanvasTextBuilder) dispatch(new Object[]{this, color}, 1665650074, -1665650071, color);
    }

    public final CanvasTextBuilder appendBitmap(Bitmap bitmap) {

        return (CanvasTextBuilder) dispatch(new Object[]{this, bitmap}, -2024191277, 2024191279,
                System.identityHashCode(this));
    }

    /**
     * Draws the bitmap scaled to the row height with its aspect ratio kept, using rectPaint, then
     * advances the cursor.
     */
    private static Object drawBitmap(Object[] args) {
        CanvasTextBuilder builder = (CanvasTextBuilder) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        flowSeed = (flowCounter + 71) % 128;
        builder.src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // For example, a 64 x 32 bitmap with lineHeight 28 is drawn 64 * 28 / 32 = 56 px wide.
        builder.dst.set(0f, 0f, bitmap.getWidth() * builder.lineHeight / bitmap.getHeight(), builder.lineHeight);
        // dst starts at 0,0, so the canvas is moved to the cursor for the draw. Translating back
        // afterwards keeps later draws at their own coordinates.
        builder.canvas.translate(builder.textX, builder.textY);
        builder.canvas.drawBitmap(bitmap, builder.src, builder.dst, builder.rectPaint);
        builder.canvas.translate(-builder.textX, -builder.textY);
        // dst.right is the scaled width, because dst starts at 0.
        builder.textX += builder.dst.right + 5f;
        int step = flowCounter + 111;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Closes the row: the right edge becomes the cursor and the bottom is one row below the top.
     * The rectangle is padded only when it has positive width and height, and null is always
     * returned.
     */
    private static Object finishBounds(Object[] args) {
        CanvasTextBuilder builder = (CanvasTextBuilder) args[0];
        int counter = flowCounter;
        int step = ((counter | 0x1f) << 1) - (counter ^ 0x1f);
        flowSeed = step % 128;
        if (step % 2 != 0) {
            // The canvas reference is dropped here, so another start is needed before any more
            // drawing.
            builder.canvas = null;
            builder.textBounds.right = builder.textX;
            RectF rect = builder.textBounds;
            rect.bottom = rect.top * builder.lineHeight;
            if (!(builder.textBounds.width() > 1.0F)) {
                int current = flowCounter;
                flowSeed = (((current | 0x1b) << 1) - (current ^ 0x1b)) % 128;
                return null;
            }
        } else {
            builder.canvas = null;
            builder.textBounds.right = builder.textX;
            RectF rect = builder.textBounds;
            rect.bottom = rect.top + builder.lineHeight;
            // If the cursor never left the origin, the width is zero and no padding is applied.
            if (!(builder.textBounds.width() > 0.0F)) {
                int current = flowCounter;
                flowSeed = (((current | 0x1b) << 1) - (current ^ 0x1b)) % 128;
                return null;
            }
        }
        if (builder.textBounds.height() > 0.0F) {
            int current = flowCounter;
            int next = (current & 5) + (current | 5);
            flowSeed = next % 128;
            if (next % 2 != 0) {
                RectF rect = builder.textBounds;
                float inset = -builder.blankPadding;
                rect.inset(inset, inset);
                throw new ArithmeticException();
            }
            RectF rect = builder.textBounds;
            float inset = -builder.blankPadding;
            // A negative inset grows every side by blankPadding. With 10 px, a 100 x 28 box
            // becomes 120 x 48.
            rect.inset(inset, inset);
            flowCounter = (flowSeed + 27) % 128;
        }
        int last = flowCounter;
        flowSeed = (((last | 0x1b) << 1) - (last ^ 0x1b)) % 128;
        return null;
    }

    /**
     * Returns the builder's own rectangle, not a copy, so a later start and finish on this builder
     * change the rectangle the caller holds.
     */
    public final RectF getBounds() {
        int seed = flowSeed;
        int next = ((seed ^ 0x1d) + ((seed & 0x1d) << 1)) % 128;
        flowCounter = next;
        RectF rect = textBounds;
        flowSeed = ((next & 0x79) + (next | 0x79)) % 128;
        return rect;
    }

    /**
     * Call once after the last append. Its result is discarded because the finishing branch
     * returns null.
     */
    public final void finish() {
        dispatch(new Object[]{this}, 1257881437, -1257881437, System.identityHashCode(this));
    }

    /** As {@link #appendText(String)}, under the name the dmi layers call. */
    public final CanvasTextBuilder text(String value) {
        return appendText(value);
    }

    /** As {@link #finish()}, under the name the dmi layers call. */
    public final void end() {
        finish();
    }
}
