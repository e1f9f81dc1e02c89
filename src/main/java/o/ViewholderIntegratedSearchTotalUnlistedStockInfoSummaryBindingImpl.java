package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_total_unlisted_stock_info_summary that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchTotalUnlistedStockInfoSummaryBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.view.View viewTopSplit;
    @Nullable
    public final android.widget.TextView label1;
    @Nullable
    public final android.view.View divider1;
    @Nullable
    public final android.widget.TextView label2;
    @Nullable
    public final android.widget.TextView label3;
    @Nullable
    public final android.widget.TextView label4;
    @Nullable
    public final android.widget.TextView label5;
    @Nullable
    public final android.widget.TextView label6;
    @Nullable
    public final android.widget.TextView label7;

    public ViewholderIntegratedSearchTotalUnlistedStockInfoSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewTopSplit = root.findViewById(R.id.view_top_split);
        this.label1 = root.findViewById(R.id.label_1);
        this.divider1 = root.findViewById(R.id.divider_1);
        this.label2 = root.findViewById(R.id.label_2);
        this.label3 = root.findViewById(R.id.label_3);
        this.label4 = root.findViewById(R.id.label_4);
        this.label5 = root.findViewById(R.id.label_5);
        this.label6 = root.findViewById(R.id.label_6);
        this.label7 = root.findViewById(R.id.label_7);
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
