package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;
import o.CombinedTrendChart;

/**
 * Views and variables of the layout that LeadInvestorShortSellingBindingImpl binds; LeadInvestorShortSellingBindingImpl fills the fields.
 */
public abstract class LeadInvestorShortSellingBinding extends ViewDataBinding {
    public final CombinedTrendChart chart;
    public final View divider;
    public final android.widget.TextView layoutLeadInvestorDetailShortSellingChartLabel1;
    public final android.widget.TextView layoutLeadInvestorDetailShortSellingLegend;
    protected LeadInvestorDetailViewModel.ShortSellingState state;

    protected LeadInvestorShortSellingBinding(Object bindingComponent, View root, CombinedTrendChart chart, View divider, android.widget.TextView layoutLeadInvestorDetailShortSellingChartLabel1, android.widget.TextView layoutLeadInvestorDetailShortSellingLegend) {
        super(bindingComponent, root, 0);
        this.chart = chart;
        this.divider = divider;
        this.layoutLeadInvestorDetailShortSellingChartLabel1 = layoutLeadInvestorDetailShortSellingChartLabel1;
        this.layoutLeadInvestorDetailShortSellingLegend = layoutLeadInvestorDetailShortSellingLegend;
    }

    public abstract void setState(LeadInvestorDetailViewModel.ShortSellingState state);
}
