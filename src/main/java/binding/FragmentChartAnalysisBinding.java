package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_chart_analysis: one field per view with an id (the news list). The layout binds no variables.
 */
public class FragmentChartAnalysisBinding extends ViewDataBinding {
    /** The news list of the page. */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentChartAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static FragmentChartAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChartAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChartAnalysisBinding>inflateInternal(inflater, R.layout.fragment_chart_analysis, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentChartAnalysisBinding bind(@NonNull View view) {
        return (FragmentChartAnalysisBinding) ViewDataBinding.bind(null, view, R.layout.fragment_chart_analysis);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
