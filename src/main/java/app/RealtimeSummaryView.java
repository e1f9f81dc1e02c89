package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Summary block of the realtime screen. The layout names it; it behaves as a plain LinearLayout.
 */
public class RealtimeSummaryView extends LinearLayout {
    public RealtimeSummaryView(Context context) {
        this(context, null);
    }

    public RealtimeSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
