package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeViewModel;

/**
 * Abstract data binding base of DailyTradeBinding: holds the views and included bindings the layout binds by id and
 * the variables that DailyTradeBinding sets.
 */
public abstract class DailyTradeBindingBase extends ViewDataBinding {

    public final View constraintLayout;
    public final TextView textView;
    public final View divider;
    public final LoadingIndicatorBinding loadingIndicatorRelativeLayout;
    public final TextView price;
    public final RecyclerView recyclerView;
    public final TextView time;
    public final View volume;

    protected DetailCrixDailyTradeViewModel viewModel;

    protected DailyTradeBindingBase(DataBindingComponent bindingComponent, View rootView, View constraintLayout, TextView textView, View divider, LoadingIndicatorBinding loadingIndicatorRelativeLayout, TextView price, RecyclerView recyclerView, TextView time, View volume) {
        super(bindingComponent, rootView, 1);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.divider = divider;
        this.loadingIndicatorRelativeLayout = loadingIndicatorRelativeLayout;
        this.price = price;
        this.recyclerView = recyclerView;
        this.time = time;
        this.volume = volume;
    }

    public abstract void setViewModel(DetailCrixDailyTradeViewModel detailCrixDailyTradeViewModel);
}
