package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeViewModel;

/**
 * Abstract data binding base of DetailCrixTickTradeBinding: holds the views and included bindings the layout binds by id and
 * the variables that DetailCrixTickTradeBinding sets.
 */
public abstract class TickTradeListBinding extends ViewDataBinding {

    public final View divider;
    public final LoadingIndicatorBinding loadingIndicatorRelativeLayout;
    public final android.widget.TextView headerTextView;
    public final RecyclerView recyclerView;
    public final android.widget.TextView time;
    public final AppCompatTextView view1;

    protected DetailCrixTickTradeViewModel viewModel;

    protected TickTradeListBinding(DataBindingComponent bindingComponent, View rootView, View divider, LoadingIndicatorBinding loadingIndicatorRelativeLayout, android.widget.TextView headerTextView, RecyclerView recyclerView, android.widget.TextView time, AppCompatTextView view1) {
        super(bindingComponent, rootView, 1);
        this.divider = divider;
        this.loadingIndicatorRelativeLayout = loadingIndicatorRelativeLayout;
        this.headerTextView = headerTextView;
        this.recyclerView = recyclerView;
        this.time = time;
        this.view1 = view1;
    }

    public abstract void setViewModel(DetailCrixTickTradeViewModel viewModel);
}
