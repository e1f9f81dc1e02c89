/*
 * Abstract data-binding type for a chart-analysis section. It exposes eight views: a container, a
 * divider, an icon, a title, a RecyclerView, an AnalysisChartView, a ChipGroup of periods and a
 * description. inflate asks the data-binding library for the layout's concrete subclass, and that
 * subclass's constructor assigns these fields. The fields are final, so they are fixed for the
 * life of the binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.chip.ChipGroup;

public abstract class ViewholderInvestmentRecommentAiChartAnalysisSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView chartRecyclerView;
    @NonNull
    public final AnalysisChartView chartView;
    @NonNull
    public final TextView description;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ChipGroup periodChipGroup;
    @NonNull
    public final TextView title;

    /**
     * The argument order (divider, icon, container, title, chartRecyclerView, chartView,
     * periodChipGroup, description) differs from the field declaration order. The subclass must
     * match this order, and a swap between two same-typed TextViews would still compile.
     */
    protected ViewholderInvestmentRecommentAiChartAnalysisSectionBinding(Object obj, View view, View divider, ImageView icon, FrameLayout container, TextView title, RecyclerView chartRecyclerView, AnalysisChartView chartView, ChipGroup periodChipGroup, TextView description) {
        // The 0 means the binding tracks no observable local fields.
        super(obj, view, 0);
        this.divider = divider;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.chartRecyclerView = chartRecyclerView;
        this.chartView = chartView;
        this.periodChipGroup = periodChipGroup;
        this.description = description;
    }

    @NonNull
    public static ViewholderInvestmentRecommentAiChartAnalysisSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The view is not attached to root. The caller or the RecyclerView adds it, and root only
        // supplies layout parameters.
        return (ViewholderInvestmentRecommentAiChartAnalysisSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_investment_recomment_ai_chart_analysis_section, root, false, DataBindingUtil.getDefaultComponent());
    }
}
