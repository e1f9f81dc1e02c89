package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the market trend banner.
 */
public class MarketTrendBannerView extends FrameLayout {
    public MarketTrendBannerView(Context context) {
        super(context);
    }

    public MarketTrendBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketTrendBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
