package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a list with a header view above its recycler view; the layout binds no variables.
 */
public abstract class RecyclerListDataBinding extends ViewDataBinding {
    public final View headerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerListDataBinding(Object bindingComponent, View root, View headerView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
}
