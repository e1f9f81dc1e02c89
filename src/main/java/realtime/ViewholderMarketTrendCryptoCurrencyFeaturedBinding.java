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
 * Binding of layout/viewholder_market_trend_crypto_currency_featured that the app's mapper creates: it finds the views of ViewMarketTrendCryptoCurrencyFeaturedBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderMarketTrendCryptoCurrencyFeaturedBinding extends o.ViewMarketTrendCryptoCurrencyFeaturedBinding {

    public ViewholderMarketTrendCryptoCurrencyFeaturedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (View) root.findViewById(R.id.container),
                (o.CurrencyItemBinding) DataBindingUtil.bind(root.findViewById(R.id.name_view)),
                (o.CurrencyItemBinding) DataBindingUtil.bind(root.findViewById(R.id.price_view)));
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
