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
 * Binding of layout/layout_average_down_calculator_result: one field per view with an id. The layout binds no variables.
 */
public class LayoutAverageDownCalculatorResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView averagePriceText;
    @NonNull
    public final android.widget.TextView averagePriceChangeText;
    @NonNull
    public final android.widget.TextView averagePriceNoteText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView evaluationText;
    @NonNull
    public final android.widget.TextView evaluationChangeText;
    @NonNull
    public final android.widget.TextView buyAmountText;
    @NonNull
    public final android.widget.TextView totalQuantityText;
    @NonNull
    public final android.widget.TextView totalBuyAmountText;
    @NonNull
    public final android.widget.TextView krwAmountText;
    @NonNull
    public final android.widget.TextView profitText;
    @NonNull
    public final android.widget.TextView krwProfitText;
    @NonNull
    public final android.widget.TextView profitRateText;
    public LayoutAverageDownCalculatorResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.averagePriceText = root.findViewById(R.id.average_price_text);
        this.averagePriceChangeText = root.findViewById(R.id.average_price_change_text);
        this.averagePriceNoteText = root.findViewById(R.id.average_price_note_text);
        this.quantityText = root.findViewById(R.id.quantity_text);
        this.evaluationText = root.findViewById(R.id.evaluation_text);
        this.evaluationChangeText = root.findViewById(R.id.evaluation_change_text);
        this.buyAmountText = root.findViewById(R.id.buy_amount_text);
        this.totalQuantityText = root.findViewById(R.id.total_quantity_text);
        this.totalBuyAmountText = root.findViewById(R.id.total_buy_amount_text);
        this.krwAmountText = root.findViewById(R.id.krw_amount_text);
        this.profitText = root.findViewById(R.id.profit_text);
        this.krwProfitText = root.findViewById(R.id.krw_profit_text);
        this.profitRateText = root.findViewById(R.id.profit_rate_text);
    }

    @NonNull
    public static LayoutAverageDownCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAverageDownCalculatorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutAverageDownCalculatorResultBinding>inflateInternal(inflater, R.layout.layout_average_down_calculator_result, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutAverageDownCalculatorResultBinding bind(@NonNull View view) {
        return (LayoutAverageDownCalculatorResultBinding) ViewDataBinding.bind(null, view, R.layout.layout_average_down_calculator_result);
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
