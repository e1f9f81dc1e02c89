package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_item_recent_search_stock_edit that DataBinderMapperImpl creates:
 * ListItemRecentSearchStockEditBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ListItemRecentSearchStockEditBindingImpl extends o.ListItemRecentSearchStockEditBinding {
    public ListItemRecentSearchStockEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                (android.widget.LinearLayout) root.findViewById(R.id.container),
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.nameText),
                null,
                null,
                null,
                null);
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
