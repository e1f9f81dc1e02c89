package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_ai_chart_analysis_chart: a chart row of the AI chart-analysis stock
 * list, with its two charts side by side.
 */
public final class ChartItemBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final StockChart chart;

    @NonNull
    public final StockChart secondChart;

    private ChartItemBinding(@NonNull View root, @NonNull StockChart chart, @NonNull StockChart secondChart) {
        this.root = root;
        this.chart = chart;
        this.secondChart = secondChart;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the row without attaching it to parent (the RecyclerView adds it). */
    @NonNull
    public static ChartItemBinding inflateChartItem(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.torlavia.stockplus.R.layout.item_ai_chart_analysis_chart, parent, false);
        return new ChartItemBinding(root,
                root.findViewById(com.torlavia.stockplus.R.id.chart),
                root.findViewById(com.torlavia.stockplus.R.id.second_chart));
    }
}
