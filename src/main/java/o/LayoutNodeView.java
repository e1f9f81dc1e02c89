package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A node of the market trend country header (list_header_market_trend_country), as ListHeaderMarketTrendCountryBinding types it.
 */
public class LayoutNodeView extends View {
    public LayoutNodeView(Context context) {
        super(context);
    }

    public LayoutNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
