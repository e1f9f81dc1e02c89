package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_future_top_index: one field per view with an id. The layout binds no variables.
 */
public class ViewholderMarketTrendFutureTopIndexBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.MiniChartView miniChart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final o.AutoSizeTextView changeInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView volumeText;

    public ViewholderMarketTrendFutureTopIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.arrowImage = root.findViewById(R.id.arrow_image);
        this.miniChart = root.findViewById(R.id.mini_chart);
        this.nameText = root.findViewById(R.id.nameText);
        this.priceText = root.findViewById(R.id.price_text);
        this.changeInfo = root.findViewById(R.id.change_info);
        this.rateText = root.findViewById(R.id.rate_text);
        this.volumeText = root.findViewById(R.id.volume_text);
    }

    @NonNull
    public static ViewholderMarketTrendFutureTopIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderMarketTrendFutureTopIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderMarketTrendFutureTopIndexBinding>inflateInternal(inflater, R.layout.viewholder_market_trend_future_top_index, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderMarketTrendFutureTopIndexBinding bind(@NonNull View view) {
        return (ViewholderMarketTrendFutureTopIndexBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_market_trend_future_top_index);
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
