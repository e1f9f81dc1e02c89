package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract data binding base shared by SearchResultLabelBindingImpl, SearchResultSectionBindingImpl: each layout passes its own views;
 * the fields another layout lacks stay null.
 */
public abstract class SearchResultItemBindingBase extends ViewDataBinding {

    public final ImageView viewAllButton;
    public final RecyclerView recyclerView;
    public final ViewAllButton view1;
    public final android.widget.TextView title;

    protected SearchResultItem.Label mItem;
    protected SearchResultItem.Section item;

    /** Constructor of SearchResultLabelBindingImpl. */
    protected SearchResultItemBindingBase(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        this.viewAllButton = null;
        this.recyclerView = null;
        this.view1 = null;
        this.title = null;
    }

    /** Constructor of SearchResultSectionBindingImpl. */
    protected SearchResultItemBindingBase(DataBindingComponent bindingComponent, View rootView, ImageView viewAllButton, RecyclerView recyclerView, ViewAllButton view1, android.widget.TextView title) {
        super(bindingComponent, rootView, 0);
        this.viewAllButton = viewAllButton;
        this.recyclerView = recyclerView;
        this.view1 = view1;
        this.title = title;
    }

    /** Only some of the layouts bind this variable; the others keep the value. */
    public void setItem(SearchResultItem.Label Item) {
        this.mItem = Item;
    }

    /** Only some of the layouts bind this variable; the others keep the value. */
    public void setItem(SearchResultItem.Section variable) {
        this.item = variable;
    }
}
