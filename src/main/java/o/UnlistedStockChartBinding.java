/*
 * Abstract base binding for the search-result row of an unlisted stock's chart, holding the chart,
 * a content view, a name text and a chart status view. It also holds one bindable item that
 * subclasses receive through setItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

import fcl.garnetec.ChartView;

public abstract class UnlistedStockChartBinding extends ViewDataBinding {
    public final ChartView chartView;
    public final View contentView;
    public final android.widget.TextView nameText;
    public final ChartStatusView chartStatus;
    @Bindable
    protected SearchResultItem.SupportModule item;

    protected UnlistedStockChartBinding(final Object o, final View view, final ChartView chartView, final View contentView, final android.widget.TextView nameText, final ChartStatusView chartStatus) {
        super(o, view, 0);
        this.chartView = chartView;
        this.contentView = contentView;
        this.nameText = nameText;
        this.chartStatus = chartStatus;
    }

    /**
     * Abstract, so the concrete binding decides how the item is stored and reaches the views.
     */
    public abstract void setItem(final SearchResultItem.SupportModule p0);

    public final SearchResultItem.SupportModule getItem() {
        return this.item;
    }

    public static UnlistedStockChartBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Attach flag false: the parent only supplies layout params, and the caller must add the
        // returned root view itself, as a RecyclerView does for its rows.
        return (UnlistedStockChartBinding)ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_unlisted_stock_chart, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
