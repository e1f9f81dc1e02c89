package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root container of the banner layout: holds the pager, the page counter and the close image.
 */
public class BannerRootLayout extends FrameLayout {

    public BannerRootLayout(Context context) {
        super(context);
    }

    public BannerRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
