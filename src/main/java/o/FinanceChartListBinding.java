/*
 * Declares typed view references for the finance chart list view holder layout: twenty-seven
 * public final fields covering tab views, a header, legend, period and value views, a ViewPager2,
 * text views and plain views. A concrete subclass resolves the views from the inflated hierarchy
 * and passes them to the protected constructor, which stores each one. The inflate method creates
 * the hierarchy through the data binding library and returns that subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

/**
 * Abstract, so every instance is a subclass that finds the views and implements the binding
 * methods.
 */
public abstract class FinanceChartListBinding extends ViewDataBinding
{
    /**
     * Each field is final and set once in the constructor, so a binding keeps the same view
     * references for its whole lifetime.
     */
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final ChartTabView layoutA;
    public final ChartTabView layoutB;
    public final ChartTabView layoutC;
    public final ChartTabView layoutD;
    public final ChartHeaderView shadowView;
    public final LinearLayout linearLayout;
    public final ChartLegendView resourceView;
    public final ChartPeriodView statusView;
    public final ChartValueView dataView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final LabelTextView itemTouchView;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final View viewA;
    public final ViewPager2 viewPager;
    public final View viewB;
    public final View viewC;
    
    protected FinanceChartListBinding(final Object bindingComponent, final View view, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final AppCompatImageView imageView1, final AppCompatImageView imageView2, final ChartTabView layoutA, final ChartTabView layoutB, final ChartTabView layoutC, final ChartTabView layoutD, final ChartHeaderView shadowView, final LinearLayout linearLayout, final ChartLegendView resourceView, final ChartPeriodView statusView, final ChartValueView dataView, final AppCompatTextView textView1, final AppCompatTextView textView2, final LabelTextView itemTouchView, final AppCompatTextView textView3, final AppCompatTextView textView4, final AppCompatTextView textView5, final AppCompatTextView textView6, final AppCompatTextView textView7, final AppCompatTextView textView8, final AppCompatTextView textView9, final View viewA, final ViewPager2 viewPager, final View viewB, final View viewC) {
        // The third argument, 5, is the local field count: the number of observable field slots
        // the base class reserves for this binding. The other abstract bindings here pass 0.
        super(bindingComponent, view, 5);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.shadowView = shadowView;
        this.linearLayout = linearLayout;
        this.resourceView = resourceView;
        this.statusView = statusView;
        this.dataView = dataView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.itemTouchView = itemTouchView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.viewA = viewA;
        this.viewPager = viewPager;
        this.viewB = viewB;
        this.viewC = viewC;
    }
    
    public static FinanceChartListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout params for the root, and the
        // caller must add the view itself. The cast holds only if the library maps this layout to
        // a subclass of this type; otherwise it throws ClassCastException.
        return (FinanceChartListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_finance_chart_list, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
