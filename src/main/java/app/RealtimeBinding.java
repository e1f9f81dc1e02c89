package app;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of app.realtime: the included content binding and the summary and
 * detail views the layout binds by id. The layout binds no variables; the included content is its
 * one observed field.
 */
public abstract class RealtimeBinding extends ViewDataBinding {
    @NonNull
    public final RealtimeContentBinding container;
    @NonNull
    public final RealtimeSummaryView realtimeSummary;
    @NonNull
    public final RealtimeDetailView realtimeDetail;

    protected RealtimeBinding(DataBindingComponent bindingComponent, View root, RealtimeContentBinding container,
            RealtimeSummaryView realtimeSummary, RealtimeDetailView realtimeDetail) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.realtimeSummary = realtimeSummary;
        this.realtimeDetail = realtimeDetail;
    }
}
