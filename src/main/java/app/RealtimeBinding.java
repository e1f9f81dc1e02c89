package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that RealtimeBindingImpl binds; RealtimeBindingImpl fills the fields.
 */
public abstract class RealtimeBinding extends ViewDataBinding {
    public final RealtimeContentBinding container;
    public final RealtimeSummaryView realtimeSummary;
    public final RealtimeDetailView realtimeDetail;

    protected RealtimeBinding(Object bindingComponent, View root, RealtimeContentBinding container, RealtimeSummaryView realtimeSummary, RealtimeDetailView realtimeDetail) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.realtimeSummary = realtimeSummary;
        this.realtimeDetail = realtimeDetail;
    }
}
