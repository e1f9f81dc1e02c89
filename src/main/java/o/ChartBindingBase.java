package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.ChartLayout;

/**
 * Abstract data binding base of ChartLayoutBindingForChartBase: holds the views and included bindings the layout binds by id and
 * the variables that ChartLayoutBindingForChartBase sets.
 */
public abstract class ChartBindingBase extends ViewDataBinding {

    public final ChartLayout chartLayout;
    public final LinearLayout chartTitleLayout;
    public final ComposeView composeView;
    public final View view103;
    public final AppCompatImageView futureHelp;
    public final android.widget.TextView futureLabel;
    public final AppCompatImageView imageMultiChart;
    public final AppCompatTextView imageRotate;
    public final AppCompatImageView imageSetting;
    public final SegmentedToggleView toggle;

    protected ChartBindingBase(DataBindingComponent bindingComponent, View rootView, ChartLayout chartLayout, LinearLayout chartTitleLayout, ComposeView composeView, View view103, AppCompatImageView futureHelp, android.widget.TextView futureLabel, AppCompatImageView imageMultiChart, AppCompatTextView imageRotate, AppCompatImageView imageSetting, SegmentedToggleView toggle) {
        super(bindingComponent, rootView, 0);
        this.chartLayout = chartLayout;
        this.chartTitleLayout = chartTitleLayout;
        this.composeView = composeView;
        this.view103 = view103;
        this.futureHelp = futureHelp;
        this.futureLabel = futureLabel;
        this.imageMultiChart = imageMultiChart;
        this.imageRotate = imageRotate;
        this.imageSetting = imageSetting;
        this.toggle = toggle;
    }
}
