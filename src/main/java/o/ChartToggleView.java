package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chart icon panel ({@link ChartIconPanel}) under the name the finance chart binding casts its
 * slot to.
 */
public class ChartToggleView extends ChartIconPanel {
    public ChartToggleView(Context context) {
        this(context, null);
    }

    public ChartToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
