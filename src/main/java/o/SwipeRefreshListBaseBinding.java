package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SwipeRefreshListBinding: holds the views and included bindings the layout binds by id and
 * the variables that SwipeRefreshListBinding sets.
 */
public abstract class SwipeRefreshListBaseBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final StdScalarDeserializer errorLayout;
    public final FrameLayout view0;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefresh;

    protected SwipeRefreshListBaseBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout rootLayout, StdScalarDeserializer errorLayout, FrameLayout view0, CircularProgressIndicator progressBar, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;
        this.view0 = view0;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
