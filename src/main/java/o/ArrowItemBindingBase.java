package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of ArrowItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that ArrowItemBinding sets.
 */
public abstract class ArrowItemBindingBase extends ViewDataBinding {

    public final ImageView imageArrow;

    protected ArrowItemHandler viewModel;
    protected GetTopicsRequest item;

    protected ArrowItemBindingBase(DataBindingComponent bindingComponent, View rootView, ImageView imageArrow) {
        super(bindingComponent, rootView, 0);
        this.imageArrow = imageArrow;
    }
}
