package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract data binding base of SearchResultLabelBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SearchResultLabelBindingImpl sets.
 */
public abstract class SearchResultItemBindingBase extends ViewDataBinding {


    protected SearchResultItem.Label mItem;

    protected SearchResultItemBindingBase(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }

    public abstract void setItem(SearchResultItem.Label Item);
}
