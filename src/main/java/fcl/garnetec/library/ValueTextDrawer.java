/*
 * Draws one text label inside a box at an anchor point on a Canvas. The text shrinks until it fits
 * the box width, and the box is clamped inside a limit rectangle or the canvas. The box size comes
 * from a fixed width and height set beforehand, or else from the measured text plus insets on each
 * draw. Fixed size, colors, gravity and limitRect are instance state that persists across calls.
 * drawUnitText and drawCurrentValue set that state, call draw, and reset only limitRect, so the
 * size, colors and gravity they set still apply to later draws.
 */
package fcl.garnetec.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.CrosshairValueFormatType;
import fcl.garnetec.extension.StringDecoder;
import fcl.garnetec.extension.TextMeasure;

public class ValueTextDrawer {
    private Context context;
    /**
     * A single Paint serves both for measuring and drawing, and its text size and color are
     * overwritten on every measuring or drawing call.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float minTextSizeDp = 0.0f;
    public float textSizeDp = 10.0f;

    /**
     * Zero means the size is derived from the text at draw time; any nonzero value is used as the
     * box size unchanged.
     */
    private float fixedWidth = 0.0f;
    private float fixedHeight = 0.0f;
    //  choose background to 0(transparent) to use normal mod
    private int backgroundColor = Color.BLACK;
    private int textColor = Color.WHITE;

    private static final float horizontalInset = 2.0f;
    private static final float verticalInset = 2.0f;
    private static final float baseOffset = 0.0f;

    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public int innerVerticalGravity = Gravity.CENTER_VERTICAL;

    public RectF limitRect = null;
    public boolean limitHorizontal = false;
    public boolean limitVertical = true;

    public ValueTextDrawer(Context context) {
        this.context = context;
    }

    /**
     * Sizes the box to fit str at the full textSizeDp, so labels with different text drawn
     * afterwards share one box size.
     */
    public void setFixedSizeForString(String str) {
        float textSizePx = ChartCommon.dipToPixels(context, textSizeDp);
        paint.setTextSize(textSizePx);
        fixedWidth = TextMeasure.measureWidth(paint, str) + 2 * horizontalInset;
        fixedHeight = TextMeasure.measureHeight(paint, str, 0.0f) + 2 * verticalInset;
    }

    public void setFixedSize(float width, float height) {
        fixedWidth = width;
        fixedHeight = height;
    }

    public void clearFixedSize() {
        fixedWidth = 0.0f;
        fixedHeight = 0.0f;
    }

    /**
     * Filled mode: the box takes the given color and the text is white, which also makes draw fill
     * the box at alpha 217 instead of opaque.
     */
    public void setColorReverse(int color) {
        backgroundColor = color;
        textColor = Color.WHITE;
    }

    /**
     * A background of 0 makes draw skip the box fill, so only the text is drawn, in the given
     * color.
     */
    public void setColorNormal(int color) {
        backgroundColor = 0;
        textColor = color;
    }

    /**
     * Returns 0 for null or empty text without touching the paint; otherwise returns the full-size
     * text width plus both insets, which is the width draw derives when no fixed width is set.
     */
    public float getMeasuredLabelWidth(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        float textSizePx = ChartCommon.dipToPixels(context, textSizeDp);
        paint.setTextSize(textSizePx);
        return TextMeasure.measureWidth(paint, str) + 2 * horizontalInset;
    }

    public void draw(Canvas canvas, float x, float y, String text) {
        float minTextSizePx = ChartCommon.dipToPixels(context, minTextSizeDp);
        float textSizePx = ChartCommon.dipToPixels(context, textSizeDp);

        paint.setTextSize(textSizePx);

        float txtWidth = TextMeasure.measureWidth(paint, text);
        float txtHeight = TextMeasure.measureHeight(paint, text, 0);
        float fixedWidth = this.fixedWidth != 0.0f
                ? this.fixedWidth : txtWidth + 2 * horizontalInset;
        float fixedHeight = this.fixedHeight != 0.0f
                ? this.fixedHeight : txtHeight + 2 * verticalInset;

        // Steps the size down by 1px while the text leaves less than a 1px gap inside the insets,
        // stopping at minTextSizePx. Example: fixed width 40 and insets of 2 give 40-4-1=35; text
        // 37 wide keeps shrinking until it measures under 35.
        while (fixedWidth - 2 * horizontalInset - 1 <= txtWidth && textSizePx > minTextSizePx) {
            textSizePx -= 1.0f;
            // Reaching zero or below aborts the whole draw, which can only happen when the minimum
            // size is 0.
            if (textSizePx <= 0)
                return;
            textSizePx = textSizePx <= minTextSizePx ? minTextSizePx : textSizePx;

            paint.setTextSize(textSizePx);
            txtWidth = TextMeasure.measureWidth(paint, text);
            txtHeight = TextMeasure.measureHeight(paint, text, 0);
        }

        // Turns the anchor into the box's top-left corner: gravity names the side of the box the
        // anchor sits on. Example: x=100, width 40, CENTER_HORIZONTAL gives a box from 80 to 120.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                x -= fixedWidth / 2.0f;
                break;
            case Gravity.RIGHT:
                x -= fixedWidth;
                break;
            case Gravity.LEFT:
            default:
                break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                y -= fixedHeight / 2.0f;
                break;
            case Gravity.BOTTOM:
                y -= fixedHeight;
                break;
            case Gravity.TOP:
            default:
                break;
        }

        if (Float.isInfinite(x) || Float.isNaN(x))
            return;
        // The left edge is clamped first and the right edge second, so a box wider than the limit
        // keeps its right edge and overflows on the left. Example: limit 0..30 and width 40 give
        // x=-10.
        if (limitHorizontal) {
            if (limitRect != null) {
                if (x < limitRect.left)
                    x = limitRect.left;
                if (x + fixedWidth > limitRect.right)
                    x = limitRect.right - fixedWidth;
            } else {
                if (x < 0.0f)
                    x = 0.0f;
                if (x + fixedWidth > canvas.getWidth())
                    x = canvas.getWidth() - fixedWidth;
            }
        }
        if (Float.isInfinite(y) || Float.isNaN(y))
            return;
        // With the field defaults, only vertical clamping runs.
        if (limitVertical) {
            if (limitRect != null) {
                if (y < limitRect.top)
                    y = limitRect.top;
                if (y + fixedHeight > limitRect.bottom)
                    y = limitRect.bottom - fixedHeight;
            } else {
                if (y < 0.0f)
                    y = 0.0f;
                if (y + fixedHeight > canvas.getHeight())
                    y = canvas.getHeight() - fixedHeight;
            }
        }

        if (backgroundColor != 0) {
            // setAlpha comes after setColor because setting the color also replaces the alpha.
            paint.setColor(backgroundColor);
            if (textColor == Color.WHITE)
                paint.setAlpha(217);
            canvas.drawRect(x, y, x + fixedWidth, y + fixedHeight, paint);
        }

        // Text inside the box follows the same horizontal gravity as the box, and LEFT or any
        // other value starts the text at the left inset.
        float textX = x + horizontalInset;
        switch (this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                textX = x + fixedWidth / 2.0f - txtWidth / 2.0f;
                break;
            case Gravity.RIGHT:
                textX = x + fixedWidth - horizontalInset - txtWidth;
                break;
            case Gravity.LEFT:
            default:
                break;
        }
        // Vertical placement inside the box uses innerVerticalGravity rather than gravity. The
        // centered value set here also covers unmatched values, and TOP and BOTTOM ignore
        // verticalInset.
        float textY = y + fixedHeight / 2.0f - txtHeight / 2.0f;
        switch (this.innerVerticalGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                textY = y + fixedHeight / 2.0f - txtHeight / 2.0f;
                break;
            case Gravity.TOP:
                textY = y;
                break;
            case Gravity.BOTTOM:
                textY = y + fixedHeight - txtHeight;
                break;
            default:
                break;
        }

        // A text color of 0 leaves only the box drawn.
        if (textColor != 0) {
            paint.setColor(textColor);
            StringDecoder.drawText(canvas, text, textX, textY, 0.0f, paint);
        }
    }

    /**
     * Draws a unit label whose box bottom sits at chartRect's bottom-left, and does nothing for a
     * length of 1 or less. The height comes from the formatted string, and the width is then
     * replaced by the chart width plus insets, so the label spans the chart. Gravity stays
     * LEFT|BOTTOM and the normal colors stay set after the call.
     */
    public void drawUnitText(Canvas canvas, int tc, int lengthOfUnit, RectF chartRect) {
        if (lengthOfUnit <= 1)
            return;

        setColorNormal(tc);
        String unitText = CrosshairInfo.decode("")
                + ChartCommon.getFormattedNumber(lengthOfUnit);
        gravity = Gravity.LEFT | Gravity.BOTTOM;
        limitRect = chartRect;
        setFixedSizeForString(CrosshairValueFormatType.getFormatString(unitText));
        fixedWidth = chartRect.width() + 2 * horizontalInset;
        draw(canvas, chartRect.left, chartRect.bottom, unitText);
        limitRect = null;
    }

    /**
     * Draws a full-width label vertically centered on y. Clamping to chartRect keeps it inside
     * even when y lies near or beyond the chart's edges, and a tc of 0 keeps the previous colors.
     */
    public void drawCurrentValue(Canvas canvas, int tc, RectF chartRect, String valueText, float y) {
        if (tc != 0)
            setColorReverse(tc);
        gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        limitRect = chartRect;
        setFixedSizeForString(CrosshairValueFormatType.getFormatString(valueText));
        fixedWidth = chartRect.width() + 2 * horizontalInset;
        draw(canvas, chartRect.left, y, valueText);
        limitRect = null;
    }

    /** The same lookup as {@link #decode(Object)}, under the name some callers use. */
    public static String xorDecode(String arg) {
        return decode(arg);
    }

    // Undoes the alternating per-character XOR mask (4 and 0x2e), walking from the end.
    public static String decode(Object arg) {
        // A non-String argument throws ClassCastException, and null throws at the length call.
        String word = (String) arg;
        char[] cs = new char[word.length()];
        // The last character always gets mask 4 and the masks alternate leftward, so a character's
        // mask depends on its distance from the end. Example: length 3 gives masks 4, 46, 4 for
        // indices 2, 1, 0.
        int j = cs.length - 1;
        while (j >= 0) {
            cs[j] = (char) (word.charAt(j) ^ 4);
            int i = j - 1;
            if (i < 0)
                break;
            cs[i] = (char) (word.charAt(i) ^ 46);
            j = i - 1;
        }
        return new String(cs);
    }
}
