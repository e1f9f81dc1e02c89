package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of TextViewClickBinding: holds the views and included bindings the layout binds by id and
 * the variables that TextViewClickBinding sets.
 */
public abstract class TextViewClickBindingBase extends ViewDataBinding {

    public final android.widget.TextView view0;

    protected getEndAt viewModel;

    protected TextViewClickBindingBase(DataBindingComponent bindingComponent, View rootView, android.widget.TextView view0) {
        super(bindingComponent, rootView, 0);
        this.view0 = view0;
    }

    public abstract void setViewModel(getEndAt Variable);
}
