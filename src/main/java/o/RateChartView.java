package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a rate chart and its background chart; the screen draws the chart into it. */
public class RateChartView extends FrameLayout {
    public RateChartView(Context context) {
        super(context);
    }

    public RateChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RateChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
