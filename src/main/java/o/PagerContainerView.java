package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that holds a pager of picked posts.
 */
public class PagerContainerView extends FrameLayout {
    public PagerContainerView(Context context) {
        super(context);
    }

    public PagerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
