package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Field block of the form layout that the binding shows or hides. The layout names it; it behaves as a plain LinearLayout.
 */
public class CustomFieldView extends LinearLayout {
    public CustomFieldView(Context context) {
        this(context, null);
    }

    public CustomFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
