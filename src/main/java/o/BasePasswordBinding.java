package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutPasswordBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ToolbarPasswordBinding: holds the views and included bindings the layout binds by id and
 * the variables that ToolbarPasswordBinding sets.
 */
public abstract class BasePasswordBinding extends ViewDataBinding {

    public final LayoutPasswordBinding layoutPassword;

    protected BasePasswordBinding(DataBindingComponent bindingComponent, View rootView, LayoutPasswordBinding layoutPassword) {
        super(bindingComponent, rootView, 0);
        this.layoutPassword = layoutPassword;
    }
}
