/*
 * Chart value formatter that formats each plotted float through
 * FinanceValueFormat.Companion.formatValue, using the DetailFinanceListItem fixed at construction;
 * the entry, index and viewport arguments are ignored.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem;
import com.github.mikephil.charting.data.Entry;

public final class FinanceListValueFormatter implements ChartValueFormatter {
    public final DetailFinanceListItem item;

    public FinanceListValueFormatter(DetailFinanceListItem item2) {
        this.item = item2;
    }

    @Override // o.ChartValueFormatter
    public final String getFormattedValue(float f, Entry entry, int i, ChartViewPortHandler viewPortHandler) {
        return FinanceValueFormat.Companion.formatValue(this.item, f);
    }
}
