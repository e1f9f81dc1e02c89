package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_item that DataBinderMapperImpl creates:
 * ViewholderIntegratedSearchStockItemBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderIntegratedSearchStockItemMapperBinding extends ViewholderIntegratedSearchStockItemBinding {
    public ViewholderIntegratedSearchStockItemMapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) root.findViewById(R.id.icon),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.name),
                (android.widget.TextView) root.findViewById(R.id.code),
                (android.widget.TextView) root.findViewById(R.id.price),
                null,
                (android.widget.TextView) root.findViewById(R.id.rate),
                (android.widget.ImageView) root.findViewById(R.id.arrow),
                (android.widget.TextView) root.findViewById(R.id.volume),
                null,
                null);
        setRootTag(root);
    }

    @Override
    public void setStockItem(com.torlavia.stockplus.ui.integrated.result.SearchResultItem.StockItem value) {
        this.mStockItem = value;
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
