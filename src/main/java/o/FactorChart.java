package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A factor chart of the factor analysis block; its children come from the layout. */
public class FactorChart extends LinearLayout {
    public FactorChart(Context context) {
        this(context, null);
    }

    public FactorChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
