/*
 * Abstract data binding for a stock-item view-holder layout with title and description texts, two
 * ChartSection views, and seven texts for value, name, rate, price, change, volume and date. The
 * static inflate method creates it from that layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InvestmentRecommendAiChartAnalysisStockItemBinding extends ViewDataBinding {
    public final TextView changeText;
    public final ChartSection chartEnd;
    public final ChartSection chartStart;
    public final TextView dateText;
    public final TextView description;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView rateText;
    public final TextView title;
    public final TextView valueText;
    public final TextView volumeText;

    /**
     * Subclasses pass the views in this order: title, start and end chart sections, description,
     * then the value, name, rate, price, change, volume and date texts. This order differs from
     * the field declaration order.
     */
    protected InvestmentRecommendAiChartAnalysisStockItemBinding(Object bindingComponent, View view, TextView title, ChartSection chartStart, ChartSection chartEnd, TextView description, TextView valueText, TextView nameText, TextView rateText, TextView priceText, TextView changeText, TextView volumeText, TextView dateText) {
        super(bindingComponent, view, 0);
        this.title = title;
        this.chartStart = chartStart;
        this.chartEnd = chartEnd;
        this.description = description;
        this.valueText = valueText;
        this.nameText = nameText;
        this.rateText = rateText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.dateText = dateText;
    }

    /**
     * attachToParent is false, so viewGroup only supplies layout parameters and the caller
     * attaches the returned binding's root view.
     */
    public static InvestmentRecommendAiChartAnalysisStockItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (InvestmentRecommendAiChartAnalysisStockItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_investment_recomment_ai_chart_analysis_stock_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
