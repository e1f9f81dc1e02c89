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

/**
 * Binding of layout/viewholder_integrated_search_total_stock_info_summary: one field per view with an id. The layout binds no variables.
 */
public class ViewholderTotalStockInfoSummaryBinding extends ViewDataBinding {
    public ViewholderTotalStockInfoSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderTotalStockInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTotalStockInfoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderTotalStockInfoSummaryBinding>inflateInternal(inflater, R.layout.viewholder_integrated_search_total_stock_info_summary, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderTotalStockInfoSummaryBinding bind(@NonNull View view) {
        return (ViewholderTotalStockInfoSummaryBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_integrated_search_total_stock_info_summary);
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
