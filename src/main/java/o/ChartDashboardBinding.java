/*
 * Holds the views of a chart dashboard layout for data binding: a chart, an included binding,
 * three linear layouts, a spacer and eight labels. The single constructor receives every view and
 * stores each in a final field, so these references stay fixed for the binding's life.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fcl.garnetec.ChartView;

public abstract class ChartDashboardBinding extends ViewDataBinding {

    public final ChartView chartView;
public final ChartIncludeBinding curveFit;
        
        public final LinearLayout bottomLayout;
        public final View spacer;
        public final android.widget.TextView labelFirst;
        public final android.widget.TextView labelSecond;
        public final LinearLayout legendLayout;

        public final android.widget.TextView labelThird;
        public final LinearLayout topLayout;
public final android.widget.TextView labelFourth;
        
        public final android.widget.TextView labelFifth;
        public final android.widget.TextView labelSixth;
public final android.widget.TextView labelSeventh;
public final android.widget.TextView labelEighth;

    
    protected ChartDashboardBinding(Object bindingComponent, View view, ChartView fclGarnetecChartView, ChartIncludeBinding frameLayout, LinearLayout linearLayout, View viewSpacer, LinearLayout linearLayout2, android.widget.TextView textView, LinearLayout linearLayout3, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8) {
        // The 0 passed as the local field count means this binding registers no observable fields
        // for change tracking.
        super(bindingComponent, view, 0);
        this.chartView = fclGarnetecChartView;
    // Parameter names do not match field names: the included binding arrives as frameLayout, and
    // linearLayout, linearLayout2 and linearLayout3 become topLayout, bottomLayout and
    // legendLayout, so reordering arguments at a call site would silently mislabel views.
    this.curveFit = frameLayout;
    this.topLayout = linearLayout;
    this.spacer = viewSpacer;
    this.bottomLayout = linearLayout2;
    this.labelFirst = textView;
    this.legendLayout = linearLayout3;
    this.labelSecond = textView2;
    this.labelThird = textView3;
    this.labelFourth = textView4;
    this.labelFifth = textView5;
    this.labelSixth = textView6;
    this.labelSeventh = textView7;
    this.labelEighth = textView8;
    }
}
