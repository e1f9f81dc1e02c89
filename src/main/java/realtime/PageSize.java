package realtime;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The frame that sizes a bound web content page (its page area); its children come from the layout. */
public class PageSize extends FrameLayout {
    public PageSize(Context context) {
        this(context, null);
    }

    public PageSize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
