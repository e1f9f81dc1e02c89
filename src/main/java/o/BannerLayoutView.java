package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the banner under a post's reactions.
 */
public class BannerLayoutView extends FrameLayout {
    public BannerLayoutView(Context context) {
        super(context);
    }

    public BannerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
