/*
 * Abstract base for the market-trend global index row binding, holding one image, a mini chart,
 * six text views and a plain view taken from the inflated layout. The fields are set once in the
 * constructor; inflate builds a concrete instance from the layout resource without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.MiniChartView;

public abstract class ViewholderMarketTrendGlobalIndexBinding extends ViewDataBinding {
    public final AppCompatImageView imageView1;
    public final MiniChartView chartView1;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final View view1;

    /**
     * The plain view comes first in the argument list, ahead of the image and the chart, unlike
     * the field order; zero tells ViewDataBinding there are no observed fields.
     */
    protected ViewholderMarketTrendGlobalIndexBinding(Object bindingComponent, View view, View view1, AppCompatImageView imageView1, MiniChartView chartView1, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
        super(bindingComponent, view, 0);
        this.view1 = view1;
        this.imageView1 = imageView1;
        this.chartView1 = chartView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public static ViewholderMarketTrendGlobalIndexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false the parent only supplies layout params, so the caller must add
        // the returned root itself.
        return (ViewholderMarketTrendGlobalIndexBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_global_index, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
