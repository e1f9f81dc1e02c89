package realtime;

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
 * Binding of layout/viewholder_market_trend_crypto_currency_featured_grid: one field per view with an id. The layout binds no variables.
 */
public class ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding extends ViewDataBinding {
    public ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding>inflateInternal(inflater, R.layout.viewholder_market_trend_crypto_currency_featured_grid, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding bind(@NonNull View view) {
        return (ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_market_trend_crypto_currency_featured_grid);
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
