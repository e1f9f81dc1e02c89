package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A section of the chart in the AI chart-analysis stock item (its start and end parts); the
 * binding only holds it.
 */
public class ChartSection extends View {
    public ChartSection(Context context) {
        super(context);
    }

    public ChartSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
