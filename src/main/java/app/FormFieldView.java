package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Field row of the form layout. The layout names it; it behaves as a plain LinearLayout.
 */
public class FormFieldView extends LinearLayout {
    public FormFieldView(Context context) {
        this(context, null);
    }

    public FormFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
