package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of WrapperBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that WrapperBindingImpl sets.
 */
public abstract class WrapperBinding extends ViewDataBinding {

    public final WrapperItemView wrapperItem;

    protected WrapperBinding(DataBindingComponent bindingComponent, View rootView, WrapperItemView wrapperItem) {
        super(bindingComponent, rootView, 0);
        this.wrapperItem = wrapperItem;
    }
}
