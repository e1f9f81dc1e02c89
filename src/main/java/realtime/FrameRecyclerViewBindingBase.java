package realtime;

import android.view.View;

import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a frame that holds one recycler view.
 */
public abstract class FrameRecyclerViewBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    public final RecyclerView recyclerView;

    protected FrameRecyclerViewBindingBase(Object bindingComponent, View root, FrameLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
