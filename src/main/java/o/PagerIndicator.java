package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The page indicator of a view pager layout; its children come from the layout. */
public class PagerIndicator extends LinearLayout {
    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
