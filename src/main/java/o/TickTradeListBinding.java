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

    public final View headerTextView;
    public final LoadingIndicatorBinding loadingIndicatorRelativeLayout;
    public final android.widget.TextView price;
    public final RecyclerView recyclerView;
    public final android.widget.TextView time;
    public final AppCompatTextView view1;

    protected DetailCrixTickTradeViewModel viewModel;

    protected TickTradeListBinding(DataBindingComponent bindingComponent, View rootView, View headerTextView, LoadingIndicatorBinding loadingIndicatorRelativeLayout, android.widget.TextView price, RecyclerView recyclerView, android.widget.TextView time, AppCompatTextView view1) {
        super(bindingComponent, rootView, 1);
        this.headerTextView = headerTextView;
        this.loadingIndicatorRelativeLayout = loadingIndicatorRelativeLayout;
        this.price = price;
        this.recyclerView = recyclerView;
        this.time = time;
        this.view1 = view1;
    }

    public abstract void setViewModel(DetailCrixTickTradeViewModel viewModel);
}
