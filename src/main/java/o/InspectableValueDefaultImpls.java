/*
 * Holds the views of a landscape layout: four BaseChart instances inside a ConstraintLayout, a
 * separator, and top and bottom dividers. The static inflate method creates this layout attached
 * to a given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.BaseChart;

public abstract class InspectableValueDefaultImpls extends ViewDataBinding {
    public final ConstraintLayout container;

    public final BaseChart chart1;

    public final BaseChart chart2;

    public final BaseChart chart3;

    public final BaseChart chart4;

    public final View separator;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * The parameter order differs from the field order, with the separator first and the two
     * dividers last, so a subclass must pass its views in this order; no observed fields are
     * registered.
     */
    protected InspectableValueDefaultImpls(Object obj, View view, View separator, BaseChart chart1, BaseChart chart2, BaseChart chart3, BaseChart chart4, ConstraintLayout container, View topDivider, View bottomDivider) {
        super(obj, view, 0);
        this.separator = separator;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chart3 = chart3;
        this.chart4 = chart4;
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Uses the default binding component and attaches the inflated root to viewGroup.
     */
    public static InspectableValueDefaultImpls inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (InspectableValueDefaultImpls) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_landscape_multi_chart, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
