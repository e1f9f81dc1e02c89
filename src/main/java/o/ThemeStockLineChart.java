package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a theme's stock line chart; the screen draws the chart into it. */
public class ThemeStockLineChart extends FrameLayout {
    public ThemeStockLineChart(Context context) {
        super(context);
    }

    public ThemeStockLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeStockLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
