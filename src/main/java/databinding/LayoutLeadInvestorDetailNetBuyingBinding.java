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
 * Binding of layout/layout_lead_investor_detail_net_buying as the lead investor detail screen reads it: the period tabs, the accumulated toggle, the
 * no-data notice button and the chart of the groups' accumulated net buying.
 * It is made from the included view by the screen's binding (the mapper binds the layout to
 * binding.LayoutLeadInvestorDetailNetBuyingBinding, which has no chart).
 */
public class LayoutLeadInvestorDetailNetBuyingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnToggle;

    @NonNull
    public final android.widget.ImageView btnNoData;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabPeriod;

    @NonNull
    public final com.torlavia.stockplus.view.widget.chart.KSLineChart chart;


    public LayoutLeadInvestorDetailNetBuyingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnToggle = root.findViewById(R.id.btn_toggle);
        this.btnNoData = root.findViewById(R.id.btn_no_data);
        this.tabPeriod = root.findViewById(R.id.tab_period);
        this.chart = root.findViewById(R.id.chart);
    }

    @NonNull
    public static LayoutLeadInvestorDetailNetBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutLeadInvestorDetailNetBuyingBinding(null, inflater.inflate(R.layout.layout_lead_investor_detail_net_buying, root, attachToRoot));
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
