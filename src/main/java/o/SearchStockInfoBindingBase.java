package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;
import org.apmem.tools.layouts.FlowLayout;

/**
 * Abstract data binding base of SearchStockInfoBinding: holds the views and included bindings the layout binds by id and
 * the variables that SearchStockInfoBinding sets.
 */
public abstract class SearchStockInfoBindingBase extends ViewDataBinding {

    public final CardView tagLayout;
    public final TextView change;
    public final ImageView imageThumbBorder;
    public final TextView textHeader;
    public final AppCompatImageView live;
    public final TextView tag1;
    public final TextView tag2;
    public final TextView tag3;
    public final TextView tag4;
    public final FlowLayout view3;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView view1;

    protected SearchResultItem.StockInfo mItem;

    protected SearchStockInfoBindingBase(DataBindingComponent bindingComponent, View rootView, CardView tagLayout, TextView change, ImageView imageThumbBorder, TextView textHeader, AppCompatImageView live, TextView tag1, TextView tag2, TextView tag3, TextView tag4, FlowLayout view3, AppCompatImageView thumbnail, AppCompatTextView view1) {
        super(bindingComponent, rootView, 0);
        this.tagLayout = tagLayout;
        this.change = change;
        this.imageThumbBorder = imageThumbBorder;
        this.textHeader = textHeader;
        this.live = live;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
        this.view3 = view3;
        this.thumbnail = thumbnail;
        this.view1 = view1;
    }

    public abstract void setItem(SearchResultItem.StockInfo item);
}
