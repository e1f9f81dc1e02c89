package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The top bar of the lead investor detail screen; its children come from the layout. */
public class TopBarLayout extends LinearLayout {
    public TopBarLayout(Context context) {
        this(context, null);
    }

    public TopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
