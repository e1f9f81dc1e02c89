package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The header of a country's trading trends item (viewholder_market_trend_country_trading_trends_item), as the trading trends item bindings type it.
 */
public class TrendsHeaderView extends LinearLayout {
    public TrendsHeaderView(Context context) {
        super(context);
    }

    public TrendsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
