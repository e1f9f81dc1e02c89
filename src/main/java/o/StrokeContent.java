package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of Store: holds the views and included bindings the layout binds by id and
 * the variables that Store sets.
 */
public abstract class StrokeContent extends ViewDataBinding {


    protected ItemClickHandler handler;
    protected ListItem item;

    protected StrokeContent(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
