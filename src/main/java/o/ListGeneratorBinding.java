package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout with an included generator layout and a RecyclerView.
 */
public abstract class ListGeneratorBinding extends ViewDataBinding {
    public final IncludedLayoutBinding generator;
    public final RecyclerView recyclerView;

    protected ListGeneratorBinding(java.lang.Object bindingComponent, View root, IncludedLayoutBinding generator, RecyclerView recyclerView) {
        // Passes 0 as the count of observable local fields.
        super(bindingComponent, root, 0);
        this.generator = generator;
        this.recyclerView = recyclerView;
    }
}
