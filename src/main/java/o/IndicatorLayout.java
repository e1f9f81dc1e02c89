package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The row of indicators of a chart; its children come from the layout. */
public class IndicatorLayout extends LinearLayout {
    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
