package shared;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/** Unit and text-measuring helpers of the line chart. */
public final class ChartUtils {
    private static final Rect BOUNDS = new Rect();

    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        synchronized (BOUNDS) {
            BOUNDS.set(0, 0, 0, 0);
            paint.getTextBounds(text, 0, text.length(), BOUNDS);
            return BOUNDS.height();
        }
    }
}
