package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the notice options. The layout names it; it behaves as a plain LinearLayout.
 */
public class OptionContainerView extends LinearLayout {
    public OptionContainerView(Context context) {
        this(context, null);
    }

    public OptionContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
