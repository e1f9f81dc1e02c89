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
 * Abstract data binding base of OrderbookRightTwoItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that OrderbookRightTwoItemBinding sets.
 */
public abstract class OrderbookRightDataBindingBase extends ViewDataBinding {

    public final LayoutOrderbookRightDataItemBinding layoutItem1;
    public final LayoutOrderbookRightDataItemBinding layoutItem2;

    protected OrderbookRightDataBindingBase(DataBindingComponent bindingComponent, View rootView, LayoutOrderbookRightDataItemBinding layoutItem1, LayoutOrderbookRightDataItemBinding layoutItem2) {
        super(bindingComponent, rootView, 0);
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
    }
}
