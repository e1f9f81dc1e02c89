package o;

import android.graphics.Paint;

public class ChartDescription extends ChartComponent {

    /**
     * the text used in the description
     */
    public String text = "Description Label";

    public FontSpec typeface;

    /**
     * the text align of the description
     */
    public Paint.Align textAlign = Paint.Align.RIGHT;

    /**
     * The 8 is in dp and is converted to pixels, so the size follows screen density.
     */
    public ChartDescription() {
        textSize = common.DimensionUtils.dpToPx(
                8f);
    }
}
