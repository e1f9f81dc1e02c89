package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The earnings chart of the factor analysis block; the binding only holds it. */
public class EarningChart extends FrameLayout {
    public EarningChart(Context context) {
        this(context, null);
    }

    public EarningChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
