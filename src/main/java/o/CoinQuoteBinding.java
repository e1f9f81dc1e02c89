package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_coin_quote: a ranked coin row (name, market code, price, KRW price, rate, trade amount, day candle). The layout binds no variables.
 */
public class CoinQuoteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView marketCodeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView krwPriceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeRateText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tradeAmountText;

    @NonNull
    public final o.CandleChartView candleChart;


    public CoinQuoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.name_text);
        this.marketCodeText = root.findViewById(R.id.market_code_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.krwPriceText = root.findViewById(R.id.krw_price_text);
        this.changeRateText = root.findViewById(R.id.change_rate_text);
        this.tradeAmountText = root.findViewById(R.id.trade_amount_text);
        this.candleChart = root.findViewById(R.id.candle_chart);
    }

    @NonNull
    public static CoinQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.viewholder_market_trend_coin_quote, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return bind(view);
    }

    @NonNull
    public static CoinQuoteBinding bind(@NonNull View view) {
        return new CoinQuoteBinding(null, view);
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
