package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a screen's banner; the screen puts the banner's views in it. */
public class BannerLayout extends FrameLayout {
    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
