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

    public final android.widget.TextView checkAll;
    public final android.widget.TextView delete;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbar;

    protected RecentStockModifyLayoutBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView checkAll, android.widget.TextView delete, RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, rootView, 0);
        this.checkAll = checkAll;
        this.delete = delete;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
