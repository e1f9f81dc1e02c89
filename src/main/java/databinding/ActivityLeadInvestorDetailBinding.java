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
 * Binding of layout/activity_lead_investor_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeadInvestorDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout layoutDropdownAsset;

    @NonNull
    public final android.view.View toolbar;

    public ActivityLeadInvestorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutDropdownAsset = root.findViewById(R.id.layout_dropdown_asset);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public static ActivityLeadInvestorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadInvestorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeadInvestorDetailBinding>inflateInternal(inflater, R.layout.activity_lead_investor_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeadInvestorDetailBinding bind(@NonNull View view) {
        return (ActivityLeadInvestorDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_lead_investor_detail);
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
