package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.ChartLayout;

/**
 * Binding of layout/fragment_detail_portrait_chart: the detail screen's portrait chart (chart
 * layout and info strip, landscape/setting/analysis buttons, the analysis tooltip and result panel,
 * the index's rise/fall count row and the related-index label). The layout binds no variables.
 */
public class FragmentDetailPortraitChartBinding extends ViewDataBinding implements ChartActivity {
    @NonNull
    public final ChartLayout chartLayout;
    @NonNull
    public final ChartInfoView chartInfoView;
    @NonNull
    public final View chartContainer;
    @NonNull
    public final o.SegmentedToggleView toggleContainer;
    @NonNull
    public final ImageView landscapeButton;
    @NonNull
    public final ImageView fenvoZaButton;
    @NonNull
    public final View chartAnalysisToggle;
    @NonNull
    public final TooltipBinding chartAnalysisTooltip;
    @NonNull
    public final ChartAnalysisResultBinding chartAnalysisResult;
    @NonNull
    public final View trendLayout;
    @NonNull
    public final TextView upperLimitCountText;
    @NonNull
    public final TextView riseCountText;
    @NonNull
    public final TextView evenCountText;
    @NonNull
    public final TextView fallCountText;
    @NonNull
    public final TextView lowerLimitCountText;
    @NonNull
    public final TextView relatedIndexLabel;
    @NonNull
    public final View relatedIndexHelpButton;
    /** The chart analysis tickets left, beside the analysis toggle: its badge and its text. */
    @NonNull
    public final View chartAnalysisCountLayout;
    @NonNull
    public final TextView chartAnalysisCountText;

    public FragmentDetailPortraitChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.chartLayout = root.findViewById(R.id.chart_layout);
        this.chartInfoView = root.findViewById(R.id.chart_info_view);
        this.chartContainer = root.findViewById(R.id.chart_container);
        this.toggleContainer = root.findViewById(R.id.toggle_container);
        this.landscapeButton = root.findViewById(R.id.landscape_button);
        this.fenvoZaButton = root.findViewById(R.id.fenvo_za_button);
        this.chartAnalysisToggle = root.findViewById(R.id.chart_analysis_toggle);
        this.chartAnalysisTooltip = new TooltipBinding(root.findViewById(R.id.chart_analysis_tooltip));
        this.chartAnalysisResult = ChartAnalysisResultBinding.bind(root.findViewById(R.id.chart_analysis_result));
        this.trendLayout = root.findViewById(R.id.trend_layout);
        this.upperLimitCountText = root.findViewById(R.id.upper_limit_count_text);
        this.riseCountText = root.findViewById(R.id.rise_count_text);
        this.evenCountText = root.findViewById(R.id.even_count_text);
        this.fallCountText = root.findViewById(R.id.fall_count_text);
        this.lowerLimitCountText = root.findViewById(R.id.lower_limit_count_text);
        this.relatedIndexLabel = root.findViewById(R.id.related_index_label);
        this.relatedIndexHelpButton = root.findViewById(R.id.related_index_help_button);
        this.chartAnalysisCountLayout = root.findViewById(R.id.chart_analysis_count_layout);
        this.chartAnalysisCountText = root.findViewById(R.id.chart_analysis_count_text);
    }

    @NonNull
    @Override
    public ChartLayout getChartLayout() {
        return chartLayout;
    }

    @NonNull
    public static FragmentDetailPortraitChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailPortraitChartBinding>inflateInternal(inflater, R.layout.fragment_detail_portrait_chart, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailPortraitChartBinding bind(@NonNull View view) {
        return (FragmentDetailPortraitChartBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_portrait_chart);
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

    /** The chart-analysis tooltip bubble: its frame and text. */
    public static final class TooltipBinding implements ViewBinding {
        @NonNull
        private final View rootView;
        @NonNull
        public final TextView tooltipText;

        TooltipBinding(@NonNull View rootView) {
            this.rootView = rootView;
            this.tooltipText = rootView.findViewById(R.id.tooltip_text);
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
