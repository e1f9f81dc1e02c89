/*
 * Data-binding base for the analysis chart item row. It holds nine TextViews, a divider View and
 * two included item bindings, and is created through inflateChartItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderAnalysisChartItemBinding extends ViewDataBinding {
    public final android.widget.TextView changeText;
    public final android.widget.TextView extraText;
    public final View dividerView;
    /**
     * leftEdit and rightEdit are bindings for included layouts, so their views are reached through
     * them rather than directly.
     */
    public final IncludedItemBinding leftEdit;
    public final android.widget.TextView priceText;
    public final android.widget.TextView ratioText;
    public final IncludedItemBinding rightEdit;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView volumeText;

    /**
     * The parameter order differs from the field order. textView and textView2 are the title and
     * subtitle, then come the left and right items, textView3 is the value, view2 is the divider,
     * and textView4 to textView9 fill change, ratio, price, volume, unit and extra in that order.
     */
    protected ViewholderAnalysisChartItemBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, IncludedItemBinding leftItem, IncludedItemBinding rightItem, android.widget.TextView textView3, View view2, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView9) {
        // 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.leftEdit = leftItem;
        this.rightEdit = rightItem;
        this.valueText = textView3;
        this.dividerView = view2;
        this.changeText = textView4;
        this.ratioText = textView5;
        this.priceText = textView6;
        this.volumeText = textView7;
        this.unitText = textView8;
        this.extraText = textView9;
    }

    /**
     * Inflates the viewholder_analysis_chart_item layout without attaching it. viewGroup only
     * supplies layout params, and the adapter adds the view itself.
     */
    public static ViewholderAnalysisChartItemBinding inflateChartItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderAnalysisChartItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_analysis_chart_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
