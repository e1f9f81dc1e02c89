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
 * Binding of layout/layout_lead_investor_detail_short_selling_score: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailShortSellingScoreBinding extends ViewDataBinding {
    public LayoutLeadInvestorDetailShortSellingScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailShortSellingScoreBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_short_selling_score, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailShortSellingScoreBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailShortSellingScoreBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_short_selling_score);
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
