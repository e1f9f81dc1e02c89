package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_ai_keyword_related_stock_item that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchAiKeywordRelatedStockItemBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView price;
    @Nullable
    public final android.widget.TextView name;
    @Nullable
    public final android.widget.ImageView management;
    @Nullable
    public final android.widget.ImageView change;

    public ViewholderIntegratedSearchAiKeywordRelatedStockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.price = root.findViewById(R.id.price);
        this.name = root.findViewById(R.id.name);
        this.management = root.findViewById(R.id.management);
        this.change = root.findViewById(R.id.change);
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
