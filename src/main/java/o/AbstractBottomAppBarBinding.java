package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of BottomAppBarBinding: holds the views and included bindings the layout binds by id and
 * the variables that BottomAppBarBinding sets.
 */
public abstract class AbstractBottomAppBarBinding extends ViewDataBinding {

    public final ChartGraphView graph;
    public final RatingBarView ratingBar;

    protected com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ViewState mViewModel;

    protected AbstractBottomAppBarBinding(DataBindingComponent bindingComponent, View rootView, ChartGraphView graph, RatingBarView ratingBar) {
        super(bindingComponent, rootView, 0);
        this.graph = graph;
        this.ratingBar = ratingBar;
    }

    public abstract void setViewModel(com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ViewState ViewModel);
}
