/*
 * Data-binding base for a layout that exposes one RecyclerView; it passes the root view to
 * ViewDataBinding with zero observed local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding
        extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ListFragmentBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
