package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of RightLayoutBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that RightLayoutBindingImpl sets.
 */
public abstract class RightLayoutBinding extends ViewDataBinding {

    public final ?((PageIndicator)bindings[3]) layout;
    public final ?((RecyclerView)bindings[2]) view101;
    public final ?((LinearLayout)bindings[1]) view102;
    public final ?((View)bindings[4]) view103;

    protected RightLayoutBinding(DataBindingComponent bindingComponent, View root, ?((PageIndicator)bindings[3]) layout, ?((RecyclerView)bindings[2]) view101, ?((LinearLayout)bindings[1]) view102, ?((View)bindings[4]) view103) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.view101 = view101;
        this.view102 = view102;
        this.view103 = view103;
    }
}
