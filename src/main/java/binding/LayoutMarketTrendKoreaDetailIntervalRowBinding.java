package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_market_trend_korea_detail_interval_row: the rise/fall row's views of
 * KoreaStockIntervalRowBinding by id (the rate, the base price and the arrow, which have no id here, by their tags). The layout
 * binds no variables.
 */
public class LayoutMarketTrendKoreaDetailIntervalRowBinding extends o.KoreaStockIntervalRowBinding {
    public LayoutMarketTrendKoreaDetailIntervalRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewWithTag("auto_size_text"),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.name),
                root.findViewById(R.id.price),
                root.findViewWithTag("sub_text"),
                root.findViewWithTag("arrow"));
    }

    @NonNull
    public static LayoutMarketTrendKoreaDetailIntervalRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketTrendKoreaDetailIntervalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMarketTrendKoreaDetailIntervalRowBinding>inflateInternal(inflater, R.layout.layout_market_trend_korea_detail_interval_row, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutMarketTrendKoreaDetailIntervalRowBinding bind(@NonNull View view) {
        return (LayoutMarketTrendKoreaDetailIntervalRowBinding) ViewDataBinding.bind(null, view, R.layout.layout_market_trend_korea_detail_interval_row);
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
