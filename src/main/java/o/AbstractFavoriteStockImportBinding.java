package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of FavoriteStockImportBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that FavoriteStockImportBindingImpl sets.
 */
public abstract class AbstractFavoriteStockImportBinding extends FavoriteStockImportBinding {

    public final RecyclerView primaryActionView;
    public final TextView secondaryActionView;
    public final TextView tertiaryActionView;
    public final TextView view3;
    public final AppCompatTextView tvTitle;

    protected com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel;

    protected AbstractFavoriteStockImportBinding(DataBindingComponent bindingComponent, View rootView, RecyclerView primaryActionView, TextView secondaryActionView, TextView tertiaryActionView, TextView view3, AppCompatTextView tvTitle) {
        super(bindingComponent, rootView, primaryActionView, secondaryActionView, tertiaryActionView, view3, tvTitle);
        this.primaryActionView = primaryActionView;
        this.secondaryActionView = secondaryActionView;
        this.tertiaryActionView = tertiaryActionView;
        this.view3 = view3;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel viewModel);
}
