package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_world_item (a world index row: name, quote time,
 * price, change and its mini candle). The layout binds no variables.
 */
public class MarketTrendWorldItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView dateTime;

    @NonNull
    public final TextView tradePrice;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final TextView changePrice;

    @NonNull
    public final TextView changeRate;

    @NonNull
    public final CandleChartView candleChart;

    /** The row's mini candle, under the name the row holder sets its threshold by. */
    @NonNull
    public final CandleChartView autoComplete;

    public MarketTrendWorldItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.name = root.findViewById(R.id.name);
        this.dateTime = root.findViewById(R.id.date_time);
        this.tradePrice = root.findViewById(R.id.trade_price);
        this.changeIcon = root.findViewById(R.id.change_icon);
        this.changePrice = root.findViewById(R.id.change_price);
        this.changeRate = root.findViewById(R.id.change_rate);
        this.candleChart = root.findViewById(R.id.candle_chart);
        this.autoComplete = this.candleChart;
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static MarketTrendWorldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new MarketTrendWorldItemBinding(null, inflater.inflate(R.layout.viewholder_market_trend_world_item, root, false));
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
