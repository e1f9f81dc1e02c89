package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_lead_investor_detail_real_time: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailRealTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnInfo;

    @NonNull
    public final android.widget.ImageView btnNoData;

    public LayoutLeadInvestorDetailRealTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnInfo = root.findViewById(R.id.btn_info);
        this.btnNoData = root.findViewById(R.id.btn_no_data);
    }

    @Nullable
    protected com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo mLeadInvestor;

    public void setLeadInvestor(@Nullable com.torlavia.stockplus.ui.leadinvestor.LeadInvestorInfo leadInvestor) {
        this.mLeadInvestor = leadInvestor;
        // Without a lead investor type the section has no data: its notice button shows instead.
        boolean noData = leadInvestor == null
                || leadInvestor.getLeadInvestorType() == com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType.UNKNOWN;
        btnNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static LayoutLeadInvestorDetailRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailRealTimeBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_real_time, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailRealTimeBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailRealTimeBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_real_time);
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
