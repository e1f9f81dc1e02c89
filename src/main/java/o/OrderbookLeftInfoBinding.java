/*
 * Holds typed references to the views of the orderbook side-info layout, plus the view model they
 * display. Subclasses pass in the views and implement setViewModel, which stores the model in the
 * bindable field so that layout expressions can read it.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookLeftInfoViewModel;

public abstract class OrderbookLeftInfoBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final RelativeLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    @Bindable
    protected CrixOrderbookLeftInfoViewModel viewModel;

    protected OrderbookLeftInfoBinding(Object _bindingComponent, View _root,
            RelativeLayout rootLayout, ConstraintLayout contentLayout, TextView titleView,
            TextView subtitleView, RecyclerView listView) {
        // The 2 is the number of observable local fields this binding tracks for changes, unlike
        // the content item binding, which tracks none.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }

    public abstract void setViewModel(CrixOrderbookLeftInfoViewModel crixOrderbookLeftInfoViewModel);
}
