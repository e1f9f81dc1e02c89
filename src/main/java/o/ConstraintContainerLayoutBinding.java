package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ConstraintContainerBinding: holds the views and included bindings the layout binds by id and
 * the variables that ConstraintContainerBinding sets.
 */
public abstract class ConstraintContainerLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final ContainerContentView contentView;

    protected ConstraintContainerLayoutBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout containerLayout, ContainerContentView contentView) {
        super(bindingComponent, rootView, 0);
        this.containerLayout = containerLayout;
        this.contentView = contentView;
    }
}
