package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The graph of a bottom app bar; the binding only holds it. */
public class ChartGraphView extends FrameLayout {
    public ChartGraphView(Context context) {
        this(context, null);
    }

    public ChartGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
