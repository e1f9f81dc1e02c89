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
 * Binding of layout/layout_lead_investor_detail_investor as the lead investor detail screen reads it: the investor type tabs and the chart of the
 * type's net buying against the price.
 * It is made from the included view by the screen's binding (the mapper binds the layout to
 * binding.LayoutLeadInvestorDetailInvestorBinding, which has no chart).
 */
public class LayoutLeadInvestorDetailInvestorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabType;

    @NonNull
    public final o.CombinedTrendChart chart;


    public LayoutLeadInvestorDetailInvestorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabType = root.findViewById(R.id.tab_type);
        this.chart = root.findViewById(R.id.chart);
    }

    @NonNull
    public static LayoutLeadInvestorDetailInvestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutLeadInvestorDetailInvestorBinding(null, inflater.inflate(R.layout.layout_lead_investor_detail_investor, root, attachToRoot));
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
