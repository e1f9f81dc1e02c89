package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of SimpleTextBinding: holds the views and included bindings the layout binds by id and
 * the variables that SimpleTextBinding sets.
 */
public abstract class SimpleTextBindingBase extends ViewDataBinding {


    protected AssetInfo asset;

    protected SimpleTextBindingBase(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }

    public abstract void setAsset(AssetInfo Asset);
}
