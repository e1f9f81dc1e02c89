/*
 * Data-binding base that exposes an included list binding and a RecyclerView as final fields
 * assigned once in the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    protected ListBindingBase(Object bindingComponent, View root, IncludedListBinding boundary, RecyclerView recyclerView) {
        // A local field count of one means the binding tracks one observable variable.
        super(bindingComponent, root, 1);
        this.boundary = boundary;
        this.recyclerView = recyclerView;
    }
    public final IncludedListBinding boundary;
    public final RecyclerView recyclerView;
}
