package realtime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Section row of the settled page. The layout names it; it behaves as a plain LinearLayout.
 */
public class SectionRowView extends LinearLayout {
    public SectionRowView(Context context) {
        this(context, null);
    }

    public SectionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
