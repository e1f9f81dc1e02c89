/*
 * Abstract data binding for a layout with a RecyclerView, empty, title and subtitle texts and an
 * import button, bound to a FavoriteStockImportViewModel that subclasses set through setViewModel.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel;

public abstract class FavoriteStockImportBinding extends ViewDataBinding {
    public final AppCompatTextView importButton;
    public final TextView emptyText;
    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    protected FavoriteStockImportViewModel viewModel;
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field
     * declaration order.
     */
    protected FavoriteStockImportBinding(Object bindingComponent, View view, RecyclerView recyclerView,
            TextView emptyText, TextView subtitleText, TextView titleText, AppCompatTextView importButton) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.importButton = importButton;
    }

    public abstract void setViewModel(FavoriteStockImportViewModel favoriteStockImportViewModel);
}
