package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_market_trend_crypto_currency: one field per view with an id. The layout binds no variables.
 */
public class FragmentMarketTrendCryptoCurrencyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout headerContainer;
    @NonNull
    public final o.NetworkErrorLayout errorView;

    public FragmentMarketTrendCryptoCurrencyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.srlRefresh = root.findViewById(R.id.srl_refresh);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.headerContainer = root.findViewById(R.id.header_container);
        this.errorView = root.findViewById(R.id.error_view);
    }

    @NonNull
    public static FragmentMarketTrendCryptoCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketTrendCryptoCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMarketTrendCryptoCurrencyBinding>inflateInternal(inflater, R.layout.fragment_market_trend_crypto_currency, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMarketTrendCryptoCurrencyBinding bind(@NonNull View view) {
        return (FragmentMarketTrendCryptoCurrencyBinding) ViewDataBinding.bind(null, view, R.layout.fragment_market_trend_crypto_currency);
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
