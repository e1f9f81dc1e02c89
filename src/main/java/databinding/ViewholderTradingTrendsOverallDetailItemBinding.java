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
 * Binding of layout/viewholder_trading_trends_overall_detail_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderTradingTrendsOverallDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout firstView;
    @NonNull
    public final android.widget.LinearLayout secondView;
    @NonNull
    public final android.widget.LinearLayout thirdView;

    public ViewholderTradingTrendsOverallDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstView = root.findViewById(R.id.first_view);
        this.secondView = root.findViewById(R.id.second_view);
        this.thirdView = root.findViewById(R.id.third_view);
    }

    @NonNull
    public static ViewholderTradingTrendsOverallDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTradingTrendsOverallDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderTradingTrendsOverallDetailItemBinding>inflateInternal(inflater, R.layout.viewholder_trading_trends_overall_detail_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderTradingTrendsOverallDetailItemBinding bind(@NonNull View view) {
        return (ViewholderTradingTrendsOverallDetailItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_trading_trends_overall_detail_item);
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
