package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Abstract data binding base of SearchResultHeadBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SearchResultHeadBindingImpl sets.
 */
public abstract class SearchResultHeadBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView extraView;
    public final AppCompatTextView titleDividend;

    protected SearchResultItem.Head head;

    protected SearchResultHeadBinding(DataBindingComponent bindingComponent, View rootView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView descriptionView, AppCompatTextView detailView, AppCompatTextView extraView, AppCompatTextView titleDividend) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.titleDividend = titleDividend;
    }

    public abstract void setHead(SearchResultItem.Head head);
}
