package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The header of a radio group layout; its children come from the layout. */
public class RadioGroupHeader extends LinearLayout {
    public RadioGroupHeader(Context context) {
        this(context, null);
    }

    public RadioGroupHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
