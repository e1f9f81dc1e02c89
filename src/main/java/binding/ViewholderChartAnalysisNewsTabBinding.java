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
 * Binding of layout/viewholder_chart_analysis_news_tab: one field per view with an id. The layout binds no variables.
 */
public class ViewholderChartAnalysisNewsTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public ViewholderChartAnalysisNewsTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderChartAnalysisNewsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderChartAnalysisNewsTabBinding>inflateInternal(inflater, R.layout.viewholder_chart_analysis_news_tab, root, attachToRoot, null);
    }

    /** Inflates the tabs row for [root] without attaching it (a list row). */
    @NonNull
    public static ViewholderChartAnalysisNewsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return inflate(inflater, root, false);
    }

    @Nullable
    private com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem.TabHeader item;

    /** The tabs row this binding shows; the holder selects its tab. */
    @Nullable
    public com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem.TabHeader getItem() {
        return item;
    }

    public void setItem(@Nullable com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem.TabHeader item) {
        this.item = item;
    }

    @NonNull
    public static ViewholderChartAnalysisNewsTabBinding bind(@NonNull View view) {
        return (ViewholderChartAnalysisNewsTabBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_analysis_news_tab);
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
