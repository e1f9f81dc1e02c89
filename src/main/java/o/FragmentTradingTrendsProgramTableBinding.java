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
 * Binding of layout/fragment_trading_trends_program_table (the program table tab): one field per view with an id. The layout binds no variables.
 */
public class FragmentTradingTrendsProgramTableBinding extends ViewDataBinding {
    @NonNull
    public final app.TradingTrendsHeaderView chipFilter;

    @NonNull
    public final android.view.View settingButton;

    @NonNull
    public final fcl.garnetec.ChartView chartView;

    @NonNull
    public final o.NetworkErrorLayout errorLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentTradingTrendsProgramTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chipFilter = root.findViewById(R.id.chip_filter);
        this.settingButton = root.findViewById(R.id.setting_button);
        this.chartView = root.findViewById(R.id.chart_view);
        this.errorLayout = root.findViewById(R.id.error_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static FragmentTradingTrendsProgramTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingTrendsProgramTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTradingTrendsProgramTableBinding>inflateInternal(inflater, R.layout.fragment_trading_trends_program_table, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTradingTrendsProgramTableBinding bind(@NonNull View view) {
        return (FragmentTradingTrendsProgramTableBinding) ViewDataBinding.bind(null, view, R.layout.fragment_trading_trends_program_table);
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
