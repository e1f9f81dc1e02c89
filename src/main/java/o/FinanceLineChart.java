package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A line chart of the dividend trend (earning rate, property) in viewholder_detail_dividend_trend, as FinanceGraphsBindingImpl types it.
 */
public class FinanceLineChart extends View {
    public FinanceLineChart(Context context) {
        super(context);
    }

    public FinanceLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
