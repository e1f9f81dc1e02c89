package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract data binding base of SearchResultRowBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SearchResultRowBindingImpl sets.
 */
public abstract class SearchResultRowBinding extends ViewDataBinding {

    public final android.widget.TextView constraintLayout;
    public final AppCompatTextView titleText;

    protected SearchResultItem.Entry item;

    protected SearchResultRowBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView constraintLayout, AppCompatTextView titleText) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(SearchResultItem.Entry item);
}
