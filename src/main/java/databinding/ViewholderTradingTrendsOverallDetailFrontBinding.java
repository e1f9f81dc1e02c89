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
 * Binding of layout/viewholder_trading_trends_overall_detail_front: one field per view with an id. The layout binds no variables.
 */
public class ViewholderTradingTrendsOverallDetailFrontBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textName;

    public ViewholderTradingTrendsOverallDetailFrontBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textName = root.findViewById(R.id.text_name);
    }

    @NonNull
    public static ViewholderTradingTrendsOverallDetailFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTradingTrendsOverallDetailFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderTradingTrendsOverallDetailFrontBinding>inflateInternal(inflater, R.layout.viewholder_trading_trends_overall_detail_front, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderTradingTrendsOverallDetailFrontBinding bind(@NonNull View view) {
        return (ViewholderTradingTrendsOverallDetailFrontBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_trading_trends_overall_detail_front);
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
