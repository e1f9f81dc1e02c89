package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The body section of a no-data layout; its children come from the layout. */
public class BodySection extends LinearLayout {
    public BodySection(Context context) {
        this(context, null);
    }

    public BodySection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
