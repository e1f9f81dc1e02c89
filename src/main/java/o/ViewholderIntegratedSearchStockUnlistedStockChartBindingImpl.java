package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_unlisted_stock_chart that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchStockUnlistedStockChartBindingImpl extends ViewDataBinding {
    @Nullable
    public final fcl.garnetec.ChartView chartView;
    @Nullable
    public final android.widget.TextView nameText;
    @Nullable
    public final android.view.View divider;
    @Nullable
    public final android.view.View periodLayout;

    public ViewholderIntegratedSearchStockUnlistedStockChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chartView = root.findViewById(R.id.chart_view);
        this.nameText = root.findViewById(R.id.nameText);
        this.divider = root.findViewById(R.id.divider);
        this.periodLayout = root.findViewById(R.id.period_layout);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
