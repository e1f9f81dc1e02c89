package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.model.data.friend.FavoriteStockImportItem;
import com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel;

/**
 * Abstract data binding base of ViewholderFavoriteStockImportItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that ViewholderFavoriteStockImportItemBinding sets.
 */
public abstract class FavoriteStockImportItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageCheck;
    public final TextView textCount;
    public final TextView textTitle;

    protected FavoriteStockImportViewModel viewModel;
    protected FavoriteStockImportItem item;

    protected FavoriteStockImportItemBinding(DataBindingComponent bindingComponent, View rootView, AppCompatImageView imageCheck, TextView textCount, TextView textTitle) {
        super(bindingComponent, rootView, 0);
        this.imageCheck = imageCheck;
        this.textCount = textCount;
        this.textTitle = textTitle;
    }
}
