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
 * Binding of layout/view_market_trend_coin_summary: one featured coin (name, price, change, rate, icon, day candle). The layout binds no variables.
 */
public class CoinSummaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final android.widget.ImageView changeIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changePriceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeRateText;

    @NonNull
    public final o.CandleChartView candleChart;


    public CoinSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.name_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.changeIcon = root.findViewById(R.id.change_icon);
        this.changePriceText = root.findViewById(R.id.change_price_text);
        this.changeRateText = root.findViewById(R.id.change_rate_text);
        this.candleChart = root.findViewById(R.id.candle_chart);
    }

    @NonNull
    public static CoinSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.view_market_trend_coin_summary, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return bind(view);
    }

    @NonNull
    public static CoinSummaryBinding bind(@NonNull View view) {
        return new CoinSummaryBinding(null, view);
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
