package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of SearchResultsLayoutBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SearchResultsLayoutBindingImpl sets.
 */
public abstract class SearchResultsLayoutBinding extends ViewDataBinding {

    public final AppCompatEditText editQuery;
    public final AppCompatImageView imageClear;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textResultEmpty;
    public final AppCompatTextView textResultTitle;
    public final ToolbarTitleBinding toolbarBinding;

    protected SearchResultsLayoutBinding(DataBindingComponent bindingComponent, View rootView, AppCompatEditText editQuery, AppCompatImageView imageClear, RecyclerView recyclerView, AppCompatTextView textResultEmpty, AppCompatTextView textResultTitle, ToolbarTitleBinding toolbarBinding) {
        super(bindingComponent, rootView, 0);
        this.editQuery = editQuery;
        this.imageClear = imageClear;
        this.recyclerView = recyclerView;
        this.textResultEmpty = textResultEmpty;
        this.textResultTitle = textResultTitle;
        this.toolbarBinding = toolbarBinding;
    }
}
