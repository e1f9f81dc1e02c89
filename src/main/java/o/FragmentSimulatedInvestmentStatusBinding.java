package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_simulated_investment_status: the weekly status list and the progress
 * bar shown while it loads. [AtProtobuf] is the concrete binding the mapper creates.
 */
public abstract class FragmentSimulatedInvestmentStatusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;

    protected FragmentSimulatedInvestmentStatusBinding(Object bindingComponent, @NonNull View root,
            RecyclerView recyclerView, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
