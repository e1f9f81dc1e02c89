package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ChartAnalysisBindingBaseImpl: holds the views and included bindings the layout binds by id and
 * the variables that ChartAnalysisBindingBaseImpl sets.
 */
public abstract class ChartAnalysisBaseBinding extends ViewDataBinding {

    public final TextView analysisAfterSomeDay;
    public final TextView avgRate;
    public final AnalysisChartView chart;
    public final AnalysisChartView chartBg;
    public final TextView description;
    public final View divider;
    public final TextView labelAvg;
    public final TextView labelMax;
    public final TextView labelRate;
    public final TextView maxRate;
    public final TextView rate;
    public final TextView stockName;

    protected ChartAnalysisBaseBinding(DataBindingComponent bindingComponent, View rootView, TextView analysisAfterSomeDay, TextView avgRate, AnalysisChartView chart, AnalysisChartView chartBg, TextView description, View divider, TextView labelAvg, TextView labelMax, TextView labelRate, TextView maxRate, TextView rate, TextView stockName) {
        super(bindingComponent, rootView, 0);
        this.analysisAfterSomeDay = analysisAfterSomeDay;
        this.avgRate = avgRate;
        this.chart = chart;
        this.chartBg = chartBg;
        this.description = description;
        this.divider = divider;
        this.labelAvg = labelAvg;
        this.labelMax = labelMax;
        this.labelRate = labelRate;
        this.maxRate = maxRate;
        this.rate = rate;
        this.stockName = stockName;
    }
}
