package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

/**
 * Abstract data binding base of ComposeFabBinding: holds the views and included bindings the layout binds by id and
 * the variables that ComposeFabBinding sets.
 */
public abstract class ComposeFabBindingBase extends ViewDataBinding {

    public final ComposeView constraintLayout;
    public final FloatingButtonExpandable fab;

    protected ComposeFabBindingBase(DataBindingComponent bindingComponent, View rootView, ComposeView constraintLayout, FloatingButtonExpandable fab) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.fab = fab;
    }
}
