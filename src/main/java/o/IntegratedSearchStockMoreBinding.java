/*
 * Abstract binding for the stock-more search result row: it holds the bound
 * SearchResultItem.StockMore, leaves setItem to a subclass, and inflate builds it from
 * viewholder_integrated_search_stock_more.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class IntegratedSearchStockMoreBinding extends ViewDataBinding {
    @Bindable
    protected SearchResultItem.StockMore viewModel;

    public abstract void setItem(SearchResultItem.StockMore item);

    protected IntegratedSearchStockMoreBinding(Object _bindingComponent, View root) {
        // Zero local fields: this base observes nothing itself.
        super(_bindingComponent, root, 0);
    }

    public static IntegratedSearchStockMoreBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller must add the root view.
        return (IntegratedSearchStockMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_integrated_search_stock_more, root, false, DataBindingUtil.getDefaultComponent());
    }
}
