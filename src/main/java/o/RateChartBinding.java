package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of FullyDrawnReporterOwner: holds the views and included bindings the layout binds by id and
 * the variables that FullyDrawnReporterOwner sets.
 */
public abstract class RateChartBinding extends ViewDataBinding {

    public final TextView avgRate;
    public final RateChartView chart;
    public final RateChartView chartBg;
    public final TextView columnTitleRate;
    public final TextView columnTitleSomeDay;
    public final TextView description;
    public final TextView labelAvg;
    public final TextView labelMax;
    public final TextView maxRate;
    public final TextView rate;
    public final TextView stockName;

    protected RateChartBinding(DataBindingComponent bindingComponent, View rootView, TextView avgRate, RateChartView chart, RateChartView chartBg, TextView columnTitleRate, TextView columnTitleSomeDay, TextView description, TextView labelAvg, TextView labelMax, TextView maxRate, TextView rate, TextView stockName) {
        super(bindingComponent, rootView, 0);
        this.avgRate = avgRate;
        this.chart = chart;
        this.chartBg = chartBg;
        this.columnTitleRate = columnTitleRate;
        this.columnTitleSomeDay = columnTitleSomeDay;
        this.description = description;
        this.labelAvg = labelAvg;
        this.labelMax = labelMax;
        this.maxRate = maxRate;
        this.rate = rate;
        this.stockName = stockName;
    }
}
