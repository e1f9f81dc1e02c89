package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Hosts a finance chart's scrollable content (its single child). */
public class ScrollableHostLayout extends FrameLayout {
    public ScrollableHostLayout(Context context) {
        super(context);
    }

    public ScrollableHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableHostLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
