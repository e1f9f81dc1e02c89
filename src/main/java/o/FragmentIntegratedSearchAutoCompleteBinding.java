package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that FragmentIntegratedSearchAutoCompleteBindingImpl binds, one field per view the binding maps.
 */
public abstract class FragmentIntegratedSearchAutoCompleteBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentIntegratedSearchAutoCompleteBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
