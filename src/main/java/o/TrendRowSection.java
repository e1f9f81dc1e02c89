package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Section of a market trend detail row; the binding holds it as a view group.
 */
public class TrendRowSection extends LinearLayout {

    public TrendRowSection(Context context) {
        super(context);
    }

    public TrendRowSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendRowSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
