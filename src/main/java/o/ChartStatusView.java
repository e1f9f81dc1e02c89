package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The status (loading, empty, error) laid over a chart; its children come from the layout. */
public class ChartStatusView extends FrameLayout {
    public ChartStatusView(Context context) {
        this(context, null);
    }

    public ChartStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
