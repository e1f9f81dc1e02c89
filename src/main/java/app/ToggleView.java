package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of toggle options under the captured chart. The layout names it; it behaves as a plain LinearLayout.
 */
public class ToggleView extends LinearLayout {
    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
