package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of RecentStockModifyBinding: holds the views and included bindings the layout binds by id and
 * the variables that RecentStockModifyBinding sets.
 */
public abstract class RecentStockModifyLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView toolbar;
    public final android.widget.TextView delete;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding view1;

    protected RecentStockModifyLayoutBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView toolbar, android.widget.TextView delete, RecyclerView recyclerView, ToolbarLayoutBinding view1) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.delete = delete;
        this.recyclerView = recyclerView;
        this.view1 = view1;
    }
}
