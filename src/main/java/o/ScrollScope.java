package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.HorizontalScrollView;

/**
 * The scrolling part of a crypto daily trade row (viewholder_detail_crix_daily_trade_item), as ViewholderDetailCrixDailyTradeItemBinding types it.
 */
public class ScrollScope extends HorizontalScrollView {
    public ScrollScope(Context context) {
        super(context);
    }

    public ScrollScope(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
