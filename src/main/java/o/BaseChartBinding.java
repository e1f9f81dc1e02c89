package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.BaseChart;
import com.torlavia.stockplus.ui.chart.ChartLayout;

/**
 * Abstract data binding base shared by ChartBinding, ChartLayoutBindingForBaseChart: each layout passes its own views;
 * the fields another layout lacks stay null.
 */
public abstract class BaseChartBinding extends ViewDataBinding {

    public final ChartLayout chartLayout;
    public final LinearLayout chartTitleLayout;
    public final ComposeView composeView;
    public final View divider;
    public final View view104;
    public final View view105;
    public final AppCompatImageView imageMultiChart;
    public final AppCompatTextView imageRotate;
    public final AppCompatImageView imageSetting;
    public final SegmentedToggleView toggle;
    public final BaseChart chart;


    /** Constructor of ChartBinding. */
    protected BaseChartBinding(DataBindingComponent bindingComponent, View rootView, ChartLayout chartLayout, LinearLayout chartTitleLayout, ComposeView composeView, View divider, View view104, View view105, AppCompatImageView imageMultiChart, AppCompatTextView imageRotate, AppCompatImageView imageSetting, SegmentedToggleView toggle) {
        super(bindingComponent, rootView, 0);
        this.chartLayout = chartLayout;
        this.chartTitleLayout = chartTitleLayout;
        this.composeView = composeView;
        this.divider = divider;
        this.view104 = view104;
        this.view105 = view105;
        this.imageMultiChart = imageMultiChart;
        this.imageRotate = imageRotate;
        this.imageSetting = imageSetting;
        this.toggle = toggle;
        this.chart = null;
    }

    /** Constructor of ChartLayoutBindingForBaseChart. */
    protected BaseChartBinding(DataBindingComponent bindingComponent, View rootView, BaseChart chart) {
        super(bindingComponent, rootView, 0);
        this.chartLayout = null;
        this.chartTitleLayout = null;
        this.composeView = null;
        this.divider = null;
        this.view104 = null;
        this.view105 = null;
        this.imageMultiChart = null;
        this.imageRotate = null;
        this.imageSetting = null;
        this.toggle = null;
        this.chart = chart;
    }
}
