package shared;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.ContainerBinding;
import o.ToolbarTitleBinding;

/**
 * Views and variables of the layout that RecyclerToolbarBinding binds; RecyclerToolbarBinding fills the fields.
 */
public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
    public final ContainerBinding noScrapNewsBinding;
    public final RecyclerView recyclerview;
    public final ToolbarTitleBinding toolbarBinding;

    protected RecyclerToolbarBaseBinding(Object bindingComponent, View root, ContainerBinding noScrapNewsBinding, RecyclerView recyclerview, ToolbarTitleBinding toolbarBinding) {
        super(bindingComponent, root, 2);
        this.noScrapNewsBinding = noScrapNewsBinding;
        this.recyclerview = recyclerview;
        this.toolbarBinding = toolbarBinding;
    }
}
