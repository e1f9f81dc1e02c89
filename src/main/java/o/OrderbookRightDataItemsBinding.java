package o;

import binding.LayoutOrderbookRightDataItemBinding;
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

    public final LayoutOrderbookRightDataItemBinding firstItem;
    public final LayoutOrderbookRightDataItemBinding secondItem;
    public final LayoutOrderbookRightDataItemBinding thirdItem;

    protected OrderbookRightDataItemsBinding(DataBindingComponent bindingComponent, View rootView, LayoutOrderbookRightDataItemBinding firstItem, LayoutOrderbookRightDataItemBinding secondItem, LayoutOrderbookRightDataItemBinding thirdItem) {
        super(bindingComponent, rootView, 0);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
