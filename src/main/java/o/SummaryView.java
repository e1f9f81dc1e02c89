package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of a summary section that the detail bindings hold; they call no members of it beyond
 * those of a LinearLayout.
 */
public class SummaryView extends LinearLayout {

    public SummaryView(Context context) {
        super(context);
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
