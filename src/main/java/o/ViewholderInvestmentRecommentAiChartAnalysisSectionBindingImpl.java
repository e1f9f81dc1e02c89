package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_investment_recomment_ai_chart_analysis_section that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderInvestmentRecommentAiChartAnalysisSectionBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.FrameLayout container;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView chartRecyclerView;
    @Nullable
    public final android.view.View chartView;
    @Nullable
    public final android.widget.TextView description;
    @Nullable
    public final android.view.View divider;
    @Nullable
    public final android.widget.ImageView icon;
    @Nullable
    public final com.google.android.material.chip.ChipGroup periodChipGroup;
    @Nullable
    public final android.widget.TextView title;

    public ViewholderInvestmentRecommentAiChartAnalysisSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.chartRecyclerView = root.findViewById(R.id.chart_recycler_view);
        this.chartView = root.findViewById(R.id.chart_view);
        this.description = root.findViewById(R.id.description);
        this.divider = root.findViewById(R.id.divider);
        this.icon = root.findViewById(R.id.icon);
        this.periodChipGroup = root.findViewById(R.id.period_chip_group);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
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
