package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of RecyclerViewScreenBinding: holds the views and included bindings the layout binds by id and
 * the variables that RecyclerViewScreenBinding sets.
 */
public abstract class BaseRecyclerViewScreenBinding extends ViewDataBinding {

    public final ConstraintLayout chipContainer;
    public final FilterChipGroup chipGroup;
    public final AppCompatImageView imgFilter;
    public final NetworkErrorLayout layoutNetworkError;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final ChipScrollView scroll;
    public final NestedScrollView scrollViewEmptyError;
    public final android.widget.TextView textEmpty;

    protected BaseRecyclerViewScreenBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout chipContainer, FilterChipGroup chipGroup, AppCompatImageView imgFilter, NetworkErrorLayout layoutNetworkError, ProgressBar progressBar, RecyclerView recyclerView, ColoredSwipeRefreshLayout refreshLayout, ChipScrollView scroll, NestedScrollView scrollViewEmptyError, android.widget.TextView textEmpty) {
        super(bindingComponent, rootView, 0);
        this.chipContainer = chipContainer;
        this.chipGroup = chipGroup;
        this.imgFilter = imgFilter;
        this.layoutNetworkError = layoutNetworkError;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.scrollViewEmptyError = scrollViewEmptyError;
        this.textEmpty = textEmpty;
    }
}
