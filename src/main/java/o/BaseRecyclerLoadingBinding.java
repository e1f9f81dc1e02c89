package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of RecyclerLoadingBinding: holds the views and included bindings the layout binds by id and
 * the variables that RecyclerLoadingBinding sets.
 */
public abstract class BaseRecyclerLoadingBinding extends ViewDataBinding {

    public final LoadingIndicatorBinding loadingIndicatorRelativeLayout;
    public final RecyclerView recyclerView;

    protected BaseRecyclerLoadingBinding(DataBindingComponent bindingComponent, View rootView, LoadingIndicatorBinding loadingIndicatorRelativeLayout, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.loadingIndicatorRelativeLayout = loadingIndicatorRelativeLayout;
        this.recyclerView = recyclerView;
    }
}
