package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Item row of the form layout that the binding shows or hides. The layout names it; it behaves as a plain LinearLayout.
 */
public class CustomItemView extends LinearLayout {
    public CustomItemView(Context context) {
        this(context, null);
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
