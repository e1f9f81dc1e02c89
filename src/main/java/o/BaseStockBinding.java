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
    public final View contentPadding;
    public final ConstraintLayout emptyView;
    public final ImageView help;
    public final AppCompatTextView l1;
    public final AppCompatTextView l2;
    public final ColoredSwipeRefreshLayout refresh;
    public final AppCompatTextView refreshButton;
    public final RecyclerView stockRecyclerView;
    public final ChipGroup tags;
    public final ToolbarTitleOnlyBinding toolbar;
    public final TextView updateAt;

    protected BaseStockBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout disclaimerContainer, View contentPadding, ConstraintLayout emptyView, ImageView help, AppCompatTextView l1, AppCompatTextView l2, ColoredSwipeRefreshLayout refresh, AppCompatTextView refreshButton, RecyclerView stockRecyclerView, ChipGroup tags, ToolbarTitleOnlyBinding toolbar, TextView updateAt) {
        super(bindingComponent, rootView, 0);
        this.disclaimerContainer = disclaimerContainer;
        this.contentPadding = contentPadding;
        this.emptyView = emptyView;
        this.help = help;
        this.l1 = l1;
        this.l2 = l2;
        this.refresh = refresh;
        this.refreshButton = refreshButton;
        this.stockRecyclerView = stockRecyclerView;
        this.tags = tags;
        this.toolbar = toolbar;
        this.updateAt = updateAt;
    }
}
