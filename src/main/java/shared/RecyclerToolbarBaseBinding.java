package shared;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Views and variables of the layout that RecyclerToolbarBinding binds; RecyclerToolbarBinding fills the fields.
 */
public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
    public final ContainerBinding noScrapNewsBinding;
    public final RecyclerView recyclerview;
    public final ToolbarTitleBinding toolbarBinding;

    protected RecyclerToolbarBaseBinding(Object bindingComponent, View root, ContainerBinding noScrapNewsBinding, RecyclerView recyclerview, ToolbarTitleBinding toolbarBinding) {
        super(bindingComponent, root, 0);
        this.noScrapNewsBinding = noScrapNewsBinding;
        this.recyclerview = recyclerview;
        this.toolbarBinding = toolbarBinding;
    }
}
