package app;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab row of the market trend screen (the layout's market_trend_tabs TabLayout). */
public class TrendTabLayout extends TabLayout {
    public TrendTabLayout(Context context) {
        this(context, null);
    }

    public TrendTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
