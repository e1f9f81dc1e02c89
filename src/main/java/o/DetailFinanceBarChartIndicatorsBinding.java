/*
 * Exposes, as public final fields, the views and nested bindings of the bar-chart indicators view
 * holder layout. Callers get an instance through inflate, which has the data binding library
 * inflate the layout and build the generated subclass; that subclass hands the found views to the
 * protected constructor, which only stores them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailFinanceBarChartIndicatorsBinding extends ViewDataBinding {
    public final ChartBinding chart;
    public final ChartLabelBinding chartLabel;
    public final FrameLayout frame;
    public final IndicatorBinding firstIndicator;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final IndicatorBinding secondIndicator;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameters come in a different order from the field declarations, and the two indicators,
     * the two containers and the two texts each share a type, so swapped arguments compile and
     * land in the wrong field.
     */
    protected DetailFinanceBarChartIndicatorsBinding(Object obj, View view, FrameLayout frameLayout, IndicatorBinding indicatorBinding, IndicatorBinding indicatorBinding2, LinearLayout linearLayout, LinearLayout linearLayout2, ChartBinding chartBinding, ChartLabelBinding chartLabelBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The 2 tells ViewDataBinding how many observable local fields this binding tracks.
        super(obj, view, 2);
        this.frame = frameLayout;
        this.firstIndicator = indicatorBinding;
        this.secondIndicator = indicatorBinding2;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.chart = chartBinding;
        this.chartLabel = chartLabelBinding;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * Passes false for attachToParent, so the parent only supplies layout parameters and the
     * caller must add the returned root itself.
     */
    public static DetailFinanceBarChartIndicatorsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DetailFinanceBarChartIndicatorsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_finance_bar_chart_indicators, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
