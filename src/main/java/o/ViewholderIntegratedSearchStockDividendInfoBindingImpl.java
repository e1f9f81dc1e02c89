package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_dividend_info that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchStockDividendInfoBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView dividendText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView yieldText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView typeText;

    public ViewholderIntegratedSearchStockDividendInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dividendText = root.findViewById(R.id.dividend_text);
        this.yieldText = root.findViewById(R.id.yield_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.nameText = root.findViewById(R.id.nameText);
        this.dateText = root.findViewById(R.id.date_text);
        this.typeText = root.findViewById(R.id.type_text);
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
