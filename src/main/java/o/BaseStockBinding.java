package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import binding.ToolbarTitleOnlyBinding;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract data binding base of FragmentStockBinding: holds the views and included bindings the layout binds by id and
 * the variables that FragmentStockBinding sets.
 */
public abstract class BaseStockBinding extends ViewDataBinding {

    public final FrameLayout disclaimerContainer;
    public final View toolbar;
    public final ConstraintLayout emptyView;
    public final ImageView help;
    public final AppCompatTextView l1;
    public final AppCompatTextView l2;
    public final ColoredSwipeRefreshLayout refresh;
    public final AppCompatTextView refreshButton;
    public final RecyclerView stockRecyclerView;
    public final ChipGroup tags;
    public final ToolbarTitleOnlyBinding view2;
    public final TextView updateAt;

    protected BaseStockBinding(DataBindingComponent bindingComponent, View root, FrameLayout disclaimerContainer, View toolbar, ConstraintLayout emptyView, ImageView help, AppCompatTextView l1, AppCompatTextView l2, ColoredSwipeRefreshLayout refresh, AppCompatTextView refreshButton, RecyclerView stockRecyclerView, ChipGroup tags, ToolbarTitleOnlyBinding view2, TextView updateAt) {
        super(bindingComponent, root, 0);
        this.disclaimerContainer = disclaimerContainer;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.help = help;
        this.l1 = l1;
        this.l2 = l2;
        this.refresh = refresh;
        this.refreshButton = refreshButton;
        this.stockRecyclerView = stockRecyclerView;
        this.tags = tags;
        this.view2 = view2;
        this.updateAt = updateAt;
    }
}
