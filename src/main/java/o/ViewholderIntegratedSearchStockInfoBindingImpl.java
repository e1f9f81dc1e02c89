package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_info that DataBinderMapperImpl creates:
 * ViewholderIntegratedSearchStockInfoBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderIntegratedSearchStockInfoBindingImpl extends ViewholderIntegratedSearchStockInfoBinding {
    public ViewholderIntegratedSearchStockInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.root),
                null,
                (android.widget.ImageView) root.findViewById(R.id.icon),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.nameText),
                null,
                null,
                null,
                null,
                null);
        setRootTag(root);
    }

    @Override
    public void setStockInfo(com.torlavia.stockplus.ui.integrated.result.SearchResultItem.StockInfo value) {
        this.mStockInfo = value;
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
