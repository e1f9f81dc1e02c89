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
import o.CryptoCurrencyHeaderBinding;

/**
 * Binding of layout/viewholder_market_trend_crypto_currency_data that the app's mapper creates: it finds the views of MarketTrendCryptoCurrencyDataBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderMarketTrendCryptoCurrencyDataBinding extends o.MarketTrendCryptoCurrencyDataBinding {

    public ViewholderMarketTrendCryptoCurrencyDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (CryptoCurrencyHeaderBinding) DataBindingUtil.bind(root.findViewById(R.id.header)),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view2),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView3),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView4),
                (android.widget.TextView) root.findViewById(R.id.textView5),
                (o.AutoSizeTextView) root.findViewById(R.id.auto_size_text_view),
                (View) root.findViewById(R.id.divider));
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
