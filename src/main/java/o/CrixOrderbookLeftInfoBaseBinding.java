package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookLeftInfoViewModel;

/**
 * Abstract data binding base of CrixOrderbookLeftInfoBinding: holds the views and included bindings the layout binds by id and
 * the variables that CrixOrderbookLeftInfoBinding sets.
 */
public abstract class CrixOrderbookLeftInfoBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final TextView strengthText;
    public final TextView view2;
    public final RecyclerView tradeRecyclerView;

    protected CrixOrderbookLeftInfoViewModel viewModel;

    protected CrixOrderbookLeftInfoBaseBinding(DataBindingComponent bindingComponent, View rootView, RelativeLayout rootLayout, ConstraintLayout contentLayout, TextView strengthText, TextView view2, RecyclerView tradeRecyclerView) {
        super(bindingComponent, rootView, 2);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.strengthText = strengthText;
        this.view2 = view2;
        this.tradeRecyclerView = tradeRecyclerView;
    }

    public abstract void setViewModel(CrixOrderbookLeftInfoViewModel viewModel);
}
