package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A line chart of the dividend trend (earning rate, property) in viewholder_detail_dividend_trend; FinanceGraphsBinding types it as its legends.
 */
public class FinanceGraphLegend extends View {
    public FinanceGraphLegend(Context context) {
        super(context);
    }

    public FinanceGraphLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
