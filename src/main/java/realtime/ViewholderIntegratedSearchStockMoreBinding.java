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
 * Binding of layout/viewholder_integrated_search_stock_more that the app's mapper creates: it finds the views of IntegratedSearchStockMoreBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchStockMoreBinding extends o.IntegratedSearchStockMoreBinding {

    public ViewholderIntegratedSearchStockMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setItem(@Nullable com.torlavia.stockplus.ui.integrated.result.SearchResultItem.StockMore value) {
        this.viewModel = value;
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
