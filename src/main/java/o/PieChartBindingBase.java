package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that PieChartBinding binds, one field per view the binding maps.
 */
public abstract class PieChartBindingBase extends ViewDataBinding {
    public final LinearLayout legendLayout;
    public final PieChartView pieChart;

    protected PieChartBindingBase(Object bindingComponent, View root, LinearLayout legendLayout, PieChartView pieChart) {
        super(bindingComponent, root, 0);
        this.legendLayout = legendLayout;
        this.pieChart = pieChart;
    }
}
