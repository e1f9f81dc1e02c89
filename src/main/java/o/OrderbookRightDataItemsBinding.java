package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of OrderbookRightDataItemsBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that OrderbookRightDataItemsBindingImpl sets.
 */
public abstract class OrderbookRightDataItemsBinding extends ViewDataBinding {

    public final OrderbookRightDataItemBinding firstItem;
    public final OrderbookRightDataItemBinding secondItem;
    public final OrderbookRightDataItemBinding thirdItem;

    protected OrderbookRightDataItemsBinding(DataBindingComponent bindingComponent, View rootView, OrderbookRightDataItemBinding firstItem, OrderbookRightDataItemBinding secondItem, OrderbookRightDataItemBinding thirdItem) {
        super(bindingComponent, rootView, 0);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
