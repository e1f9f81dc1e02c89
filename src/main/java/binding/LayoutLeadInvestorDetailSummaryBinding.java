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
 * Binding of layout/layout_lead_investor_detail_summary: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerDetailContent;
    @NonNull
    public final android.widget.TextView textDetailSummary;
    @NonNull
    public final android.widget.TextView textDetailAnalytics;
    @NonNull
    public final android.widget.TextView textDetailRelease;

    @NonNull
    public final android.widget.ImageView btnInfo;

    public LayoutLeadInvestorDetailSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnInfo = root.findViewById(R.id.btn_info);
        this.containerDetailContent = root.findViewById(R.id.container_detail_content);
        this.textDetailSummary = root.findViewById(R.id.text_detail_summary);
        this.textDetailAnalytics = root.findViewById(R.id.text_detail_analytics);
        this.textDetailRelease = root.findViewById(R.id.text_detail_release);
    }

    @NonNull
    public static LayoutLeadInvestorDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailSummaryBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_summary, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailSummaryBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailSummaryBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_summary);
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
