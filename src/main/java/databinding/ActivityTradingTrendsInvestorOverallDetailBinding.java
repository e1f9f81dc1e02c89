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
 * Binding of layout/activity_trading_trends_investor_overall_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityTradingTrendsInvestorOverallDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final com.torlavia.stockplus.designsystem.table.ScrollableTableLayout tableLayout;
    @NonNull
    public final o.NetworkErrorLayout networkErrorLayout;

    public ActivityTradingTrendsInvestorOverallDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.tableLayout = root.findViewById(R.id.table_layout);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
    }

    @NonNull
    public static ActivityTradingTrendsInvestorOverallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradingTrendsInvestorOverallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTradingTrendsInvestorOverallDetailBinding>inflateInternal(inflater, R.layout.activity_trading_trends_investor_overall_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityTradingTrendsInvestorOverallDetailBinding bind(@NonNull View view) {
        return (ActivityTradingTrendsInvestorOverallDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_trading_trends_investor_overall_detail);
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
