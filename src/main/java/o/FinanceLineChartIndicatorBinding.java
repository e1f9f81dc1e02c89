/*
 * Holds typed references to the views of a line chart indicator item: an indicator chart, a
 * selector, legend and value views, three linear layouts, text views and a label view. A subclass
 * resolves the views from the inflated hierarchy and hands them to the protected constructor,
 * which stores each one in a final field. The inflate method creates the hierarchy for the
 * indicator layout and returns that subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Abstract, so a concrete subclass supplies the view lookup and the binding methods.
 */
public abstract class FinanceLineChartIndicatorBinding extends ViewDataBinding
{
    public final View viewA;
    public final FrameLayout frameLayout;
    public final IndicatorChartView groupView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final ChartLegendView resourceView;
    public final ChartValueView dataView;
    public final IndicatorSelectorView clipView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final LabelTextView itemTouchView;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    
    /**
     * The subclass must pass views in exactly this parameter order. Same-typed parameters, such as
     * the eight text views, would otherwise swap without any compile error.
     */
    protected FinanceLineChartIndicatorBinding(final Object bindingComponent, final View view, final View viewA, final FrameLayout frameLayout, final IndicatorChartView groupView, final LinearLayout linearLayout1, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final ChartLegendView resourceView, final ChartValueView dataView, final IndicatorSelectorView clipView, final AppCompatTextView textView1, final AppCompatTextView textView2, final LabelTextView itemTouchView, final AppCompatTextView textView3, final AppCompatTextView textView4, final AppCompatTextView textView5, final AppCompatTextView textView6, final AppCompatTextView textView7, final AppCompatTextView textView8) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.viewA = viewA;
        this.frameLayout = frameLayout;
        this.groupView = groupView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.resourceView = resourceView;
        this.dataView = dataView;
        this.clipView = clipView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.itemTouchView = itemTouchView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
    
    public static FinanceLineChartIndicatorBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // A parent is given but attachToParent is false. The root gets layout params generated
        // from viewGroup, and the caller stays responsible for adding it. The cast throws
        // ClassCastException if the layout maps to another binding type.
        return (FinanceLineChartIndicatorBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_finance_line_chart_indicator, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
