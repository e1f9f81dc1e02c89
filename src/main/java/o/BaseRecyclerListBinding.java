package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that RecyclerListBindingImpl binds, one field per view the binding maps.
 */
public abstract class BaseRecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BaseRecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
