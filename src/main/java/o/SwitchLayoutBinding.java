package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SwitchBinding: holds the views and included bindings the layout binds by id and
 * the variables that SwitchBinding sets.
 */
public abstract class SwitchLayoutBinding extends ViewDataBinding {

    public final TextView textView;
    public final RecyclerView recyclerView;
    public final Switch switchView;

    protected Boolean value;
    protected Object model;

    protected SwitchLayoutBinding(DataBindingComponent bindingComponent, View rootView, TextView textView, RecyclerView recyclerView, Switch switchView) {
        super(bindingComponent, rootView, 0);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }

    public abstract void setValue(Boolean finished);
}
