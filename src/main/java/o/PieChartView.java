package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Area of the pie chart layout that holds the chart.
 */
public class PieChartView extends View {
    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
