package o;

import binding.LayoutTooltipWindowBinding;
import databinding.LayoutDetailFinanceChartListGraphBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract data binding base of FinanceChartBinding: holds the views and included bindings the layout binds by id and
 * the variables that FinanceChartBinding sets.
 */
public abstract class FinanceChartBindingBase extends ViewDataBinding {

    public final ConstraintLayout chartLayout;
    public final FrameLayout frameGoDetail;
    public final AppCompatImageView imageNext;
    public final AppCompatImageView imagePrev;
    public final LayoutDetailFinanceChartListGraphBinding layoutGraph4;
    public final LayoutDetailFinanceChartListGraphBinding layoutGraph3;
    public final LayoutDetailFinanceChartListGraphBinding layoutGraph2;
    public final LayoutDetailFinanceChartListGraphBinding layoutGraph1;
    public final LayoutTooltipWindowBinding layoutTooltip;
    public final LinearLayout linearLabel;
    public final PlusTipLayout plusTipLayout;
    public final ScrollableHostLayout scrollableHost;
    public final SelectBoxLayout selectBoxLayout;
    public final AppCompatTextView textAnnual;
    public final AppCompatTextView textEmpty;
    public final EstimatedLabelView textEstimated;
    public final AppCompatTextView textGoDetail;
    public final AppCompatTextView textLabel1;
    public final AppCompatTextView textLabel2;
    public final AppCompatTextView textLabel3;
    public final AppCompatTextView textLabel4;
    public final AppCompatTextView textQuarter;
    public final AppCompatTextView textTitle;
    public final View viewBaseline;
    public final ViewPager2 viewPager;
    public final View viewSwipeLeft;
    public final View viewSwipeRight;

    protected FinanceChartBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout chartLayout, FrameLayout frameGoDetail, AppCompatImageView imageNext, AppCompatImageView imagePrev, LayoutDetailFinanceChartListGraphBinding layoutGraph4, LayoutDetailFinanceChartListGraphBinding layoutGraph3, LayoutDetailFinanceChartListGraphBinding layoutGraph2, LayoutDetailFinanceChartListGraphBinding layoutGraph1, LayoutTooltipWindowBinding layoutTooltip, LinearLayout linearLabel, PlusTipLayout plusTipLayout, ScrollableHostLayout scrollableHost, SelectBoxLayout selectBoxLayout, AppCompatTextView textAnnual, AppCompatTextView textEmpty, EstimatedLabelView textEstimated, AppCompatTextView textGoDetail, AppCompatTextView textLabel1, AppCompatTextView textLabel2, AppCompatTextView textLabel3, AppCompatTextView textLabel4, AppCompatTextView textQuarter, AppCompatTextView textTitle, View viewBaseline, ViewPager2 viewPager, View viewSwipeLeft, View viewSwipeRight) {
        super(bindingComponent, rootView, 0);
        this.chartLayout = chartLayout;
        this.frameGoDetail = frameGoDetail;
        this.imageNext = imageNext;
        this.imagePrev = imagePrev;
        this.layoutGraph4 = layoutGraph4;
        this.layoutGraph3 = layoutGraph3;
        this.layoutGraph2 = layoutGraph2;
        this.layoutGraph1 = layoutGraph1;
        this.layoutTooltip = layoutTooltip;
        this.linearLabel = linearLabel;
        this.plusTipLayout = plusTipLayout;
        this.scrollableHost = scrollableHost;
        this.selectBoxLayout = selectBoxLayout;
        this.textAnnual = textAnnual;
        this.textEmpty = textEmpty;
        this.textEstimated = textEstimated;
        this.textGoDetail = textGoDetail;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textQuarter = textQuarter;
        this.textTitle = textTitle;
        this.viewBaseline = viewBaseline;
        this.viewPager = viewPager;
        this.viewSwipeLeft = viewSwipeLeft;
        this.viewSwipeRight = viewSwipeRight;
    }
}
