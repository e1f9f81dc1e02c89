package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base of a list binding with an error layout and a progress indicator.
 */
public abstract class ListProgressBinding extends ViewDataBinding {
    public final ErrorStateLayout errorLayout;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;

    protected ListProgressBinding(Object bindingComponent, View root, ErrorStateLayout errorLayout,
            CircularProgressIndicator progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
