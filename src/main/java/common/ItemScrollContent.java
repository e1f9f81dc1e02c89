package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Scrolling content between the top and bottom layouts of the item scroll layout. The layout names it; it behaves as a plain LinearLayout.
 */
public class ItemScrollContent extends LinearLayout {
    public ItemScrollContent(Context context) {
        this(context, null);
    }

    public ItemScrollContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
