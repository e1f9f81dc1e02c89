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
 * Binding of layout/viewholder_sector_stock (a sector stock row: mini candle, name, market alarm,
 * volume, price, change and the detail button). The layout binds no variables.
 */
public class SectorStockItemBinding extends ViewDataBinding {
    @NonNull
    public final CandleChartView chartView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final TextView volumeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final TextView changePriceText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final ImageView detailButton;

    public SectorStockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chartView = root.findViewById(R.id.chart_view);
        this.nameText = root.findViewById(R.id.name_text);
        this.alarmIcon = root.findViewById(R.id.alarm_icon);
        this.volumeText = root.findViewById(R.id.volume_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.changeIcon = root.findViewById(R.id.change_icon);
        this.changePriceText = root.findViewById(R.id.change_price_text);
        this.rateText = root.findViewById(R.id.rate_text);
        this.detailButton = root.findViewById(R.id.detail_button);
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static SectorStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new SectorStockItemBinding(null, inflater.inflate(R.layout.viewholder_sector_stock, root, false));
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
