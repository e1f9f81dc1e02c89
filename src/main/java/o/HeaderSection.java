package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The header section of a no-data layout; its children come from the layout. */
public class HeaderSection extends LinearLayout {
    public HeaderSection(Context context) {
        this(context, null);
    }

    public HeaderSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
