package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The sort button row of a feed; its children come from the layout. */
public class SortButtonLayout extends LinearLayout {
    public SortButtonLayout(Context context) {
        this(context, null);
    }

    public SortButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
