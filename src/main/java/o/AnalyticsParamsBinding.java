/*
 * Data-binding base for a layout holding an included params binding, a RecyclerView and an
 * empty-state TextView, kept as final fields set once in the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnalyticsParamsBinding extends ViewDataBinding {
    protected AnalyticsParamsBinding(Object bindingComponent, View root, IncludedParamsBinding deserializer, RecyclerView recyclerView, android.widget.TextView emptyView) {
        // A local field count of zero means this binding observes no observable variables of its
        // own.
        super(bindingComponent, root, 0);
        this.deserializer = deserializer;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    public final IncludedParamsBinding deserializer;
    public final RecyclerView recyclerView;
    public final android.widget.TextView emptyView;
}
