package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header bar at the top of a bound screen or list (its title row and actions); the bindings
 * only hold it and clear its tag, its children come from the layout.
 */
public class HeaderLayout extends LinearLayout {
    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
