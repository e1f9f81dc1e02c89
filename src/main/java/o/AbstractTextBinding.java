package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of TextBinding: holds the views and included bindings the layout binds by id and
 * the variables that TextBinding sets.
 */
public abstract class AbstractTextBinding extends ViewDataBinding {


    protected AbstractTextBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
