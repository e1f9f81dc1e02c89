package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel;
import com.torlavia.stockplus.ui.detail.quotation.orderbook.DetailCrixOrderbookFragment;
import databinding.LayoutCrixOrderbookLeftInfoBinding;
import databinding.LayoutCrixOrderbookRightInfoBinding;

/**
 * Abstract data binding base of CrixOrderbookBinding: holds the views and included bindings the layout binds by id and
 * the variables that CrixOrderbookBinding sets.
 */
public abstract class CrixOrderbookBindingBase extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final View bottomDivider1;
    public final View bottomDivider2;
    public final android.widget.TextView statusText;
    public final View divider;
    public final LayoutCrixOrderbookLeftInfoBinding secondIncludedBinding;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;
    public final LayoutCrixOrderbookRightInfoBinding firstIncludedBinding;
    public final View scrollDividerLeft;
    public final View scrollDividerRight;
    public final View scrollDummyCenter;
    public final View scrollDummyLeft;
    public final View scrollDummyRight;
    public final View scrollDummyVerticalCenter;
    public final View tradePriceBox;

    protected CrixOrderbookViewModel viewModel;
    protected Object fragment;

    protected CrixOrderbookBindingBase(DataBindingComponent bindingComponent, View rootView, AppCompatTextView primaryText, AppCompatTextView secondaryText, View bottomDivider1, View bottomDivider2, android.widget.TextView statusText, View divider, LayoutCrixOrderbookLeftInfoBinding secondIncludedBinding, NestedScrollView nestedScrollView, RecyclerView recyclerView, LayoutCrixOrderbookRightInfoBinding firstIncludedBinding, View scrollDividerLeft, View scrollDividerRight, View scrollDummyCenter, View scrollDummyLeft, View scrollDummyRight, View scrollDummyVerticalCenter, View tradePriceBox) {
        super(bindingComponent, rootView, 7);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bottomDivider1 = bottomDivider1;
        this.bottomDivider2 = bottomDivider2;
        this.statusText = statusText;
        this.divider = divider;
        this.secondIncludedBinding = secondIncludedBinding;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.firstIncludedBinding = firstIncludedBinding;
        this.scrollDividerLeft = scrollDividerLeft;
        this.scrollDividerRight = scrollDividerRight;
        this.scrollDummyCenter = scrollDummyCenter;
        this.scrollDummyLeft = scrollDummyLeft;
        this.scrollDummyRight = scrollDummyRight;
        this.scrollDummyVerticalCenter = scrollDummyVerticalCenter;
        this.tradePriceBox = tradePriceBox;
    }

    public abstract void setViewModel(CrixOrderbookViewModel viewModel);
}
