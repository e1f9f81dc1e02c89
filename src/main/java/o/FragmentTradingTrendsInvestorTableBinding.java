package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_trading_trends_investor_table (the investor time/day table tab): one field per view with an id. The layout binds no variables.
 */
public class FragmentTradingTrendsInvestorTableBinding extends ViewDataBinding {
    @NonNull
    public final app.TradingTrendsHeaderView chipPanel;

    @NonNull
    public final android.view.View settingButton;

    @NonNull
    public final android.widget.FrameLayout chartContainer;

    @NonNull
    public final o.NetworkErrorLayout errorLayout;

    @NonNull
    public final com.torlavia.stockplus.designsystem.table.ScrollableTableLayout tableLayout;

    @NonNull
    public final android.widget.TextView emptyView;

    public FragmentTradingTrendsInvestorTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chipPanel = root.findViewById(R.id.chip_filter);
        this.settingButton = root.findViewById(R.id.setting_button);
        this.chartContainer = root.findViewById(R.id.chart_container);
        this.errorLayout = root.findViewById(R.id.error_layout);
        this.tableLayout = root.findViewById(R.id.table_layout);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    @NonNull
    public static FragmentTradingTrendsInvestorTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingTrendsInvestorTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTradingTrendsInvestorTableBinding>inflateInternal(inflater, R.layout.fragment_trading_trends_investor_table, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTradingTrendsInvestorTableBinding bind(@NonNull View view) {
        return (FragmentTradingTrendsInvestorTableBinding) ViewDataBinding.bind(null, view, R.layout.fragment_trading_trends_investor_table);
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
