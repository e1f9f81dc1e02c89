package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_lead_investor_detail_short_selling_chart as the lead investor detail screen reads it: the chart of the short selling volume and
 * rate against the price, and its no-data text.
 * It is made from the included view by the screen's binding (the mapper binds the layout to
 * binding.LayoutLeadInvestorDetailShortSellingChartBinding, which has no chart).
 */
public class LayoutLeadInvestorDetailShortSellingChartBinding extends ViewDataBinding {
    @NonNull
    public final o.CombinedTrendChart chart;

    @NonNull
    public final android.widget.TextView tvNoData;


    public LayoutLeadInvestorDetailShortSellingChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chart = root.findViewById(R.id.chart);
        this.tvNoData = root.findViewById(R.id.tv_no_data);
    }

    @Nullable
    protected com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ShortSellingState mShortSelling;

    /** Keeps the shown short selling days; without any, the no-data text shows in place of the chart. */
    public void setShortSelling(@Nullable com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ShortSellingState shortSelling) {
        this.mShortSelling = shortSelling;
        boolean empty = shortSelling == null || shortSelling.getItems().isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        chart.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutLeadInvestorDetailShortSellingChartBinding(null, inflater.inflate(R.layout.layout_lead_investor_detail_short_selling_chart, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
