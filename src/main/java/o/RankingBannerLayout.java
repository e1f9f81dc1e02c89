package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a ranking banner's image. */
public class RankingBannerLayout extends FrameLayout {
    public RankingBannerLayout(Context context) {
        super(context);
    }

    public RankingBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankingBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
