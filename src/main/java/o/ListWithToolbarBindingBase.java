package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base of the list screen binding with an included title toolbar, a pull-to-refresh layout, a list
 * and a progress indicator. The included toolbar is its one observed local field.
 */
public abstract class ListWithToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColoredSwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarTitleBinding toolbarTitle;

    protected ListWithToolbarBindingBase(Object bindingComponent, View root,
            CircularProgressIndicator progressBar, RecyclerView recyclerView,
            ColoredSwipeRefreshLayout refreshLayout, ToolbarTitleBinding toolbarTitle) {
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
