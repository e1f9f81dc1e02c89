package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_chart_analysis_pattern that DataBinderMapperImpl creates:
 * ViewholderChartAnalysisPatternBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderChartAnalysisPatternMapperBinding extends ViewholderChartAnalysisPatternBinding {
    public ViewholderChartAnalysisPatternMapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) root.findViewById(R.id.icon),
                (android.widget.TextView) root.findViewById(R.id.title),
                (android.widget.TextView) root.findViewById(R.id.subtitle),
                (android.widget.TextView) root.findViewById(R.id.time));
        setRootTag(root);
    }

    @Override
    public void setHeader(common.ChartAnalysisUiState value) {
        this.mHeader = value;
    }

    @Override
    public void setItem(common.PatternItem value) {
        this.mItem = value;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
