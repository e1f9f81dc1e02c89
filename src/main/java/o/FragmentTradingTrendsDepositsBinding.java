package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView;

/**
 * Binding of layout/fragment_trading_trends_deposits (the surrounding-funds tab): one field per view with an id. The layout binds no variables.
 */
public class FragmentTradingTrendsDepositsBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView headerContent;

    @NonNull
    public final TradingTrendBaseChartView chartView;

    @NonNull
    public final ComposeView chartContent;

    @NonNull
    public final ComposeView tabContent;

    @NonNull
    public final View chartIcon;

    @NonNull
    public final View arrowIcon;

    @NonNull
    public final NetworkErrorLayout networkErrorLayout;

    public FragmentTradingTrendsDepositsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.headerContent = root.findViewById(R.id.header_content);
        this.chartView = root.findViewById(R.id.chart_view);
        this.chartContent = root.findViewById(R.id.chart_content);
        this.tabContent = root.findViewById(R.id.tab_content);
        this.chartIcon = root.findViewById(R.id.chart_icon);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
    }

    @NonNull
    public static FragmentTradingTrendsDepositsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingTrendsDepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTradingTrendsDepositsBinding>inflateInternal(inflater, R.layout.fragment_trading_trends_deposits, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTradingTrendsDepositsBinding bind(@NonNull View view) {
        return (FragmentTradingTrendsDepositsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_trading_trends_deposits);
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
