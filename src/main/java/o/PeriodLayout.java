package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The row of chart periods under a searched stock's chart (viewholder_integrated_search_stock_chart, ..._unlisted_stock_chart), as the search chart bindings type it.
 */
public class PeriodLayout extends LinearLayout {
    public PeriodLayout(Context context) {
        super(context);
    }

    public PeriodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
