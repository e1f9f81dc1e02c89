package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The legend of a country's trading trends item (viewholder_market_trend_country_trading_trends_item), as the trading trends item bindings type it.
 */
public class TrendsLegendView extends LinearLayout {
    public TrendsLegendView(Context context) {
        super(context);
    }

    public TrendsLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
