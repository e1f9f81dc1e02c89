package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.HorizontalScrollView;

/**
 * The scrolling container of a daily trade row (list_item_detail_daily_trade), as ListItemDetailDailyTradeBinding types it.
 */
public class ScrollContainer extends HorizontalScrollView {
    public ScrollContainer(Context context) {
        super(context);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
