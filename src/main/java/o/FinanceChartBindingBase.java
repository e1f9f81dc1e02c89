package o;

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
    public final FinanceChartGraphBinding layoutGraph4;
    public final FinanceChartGraphBinding layoutGraph3;
    public final FinanceChartGraphBinding layoutGraph2;
    public final FinanceChartGraphBinding layoutGraph1;
    public final TooltipWindowBinding layoutTooltip;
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

    protected FinanceChartBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout chartLayout, FrameLayout frameGoDetail, AppCompatImageView imageNext, AppCompatImageView imagePrev, FinanceChartGraphBinding layoutGraph4, FinanceChartGraphBinding layoutGraph3, FinanceChartGraphBinding layoutGraph2, FinanceChartGraphBinding layoutGraph1, TooltipWindowBinding layoutTooltip, LinearLayout linearLabel, PlusTipLayout plusTipLayout, ScrollableHostLayout scrollableHost, SelectBoxLayout selectBoxLayout, AppCompatTextView textAnnual, AppCompatTextView textEmpty, EstimatedLabelView textEstimated, AppCompatTextView textGoDetail, AppCompatTextView textLabel1, AppCompatTextView textLabel2, AppCompatTextView textLabel3, AppCompatTextView textLabel4, AppCompatTextView textQuarter, AppCompatTextView textTitle, View viewBaseline, ViewPager2 viewPager, View viewSwipeLeft, View viewSwipeRight) {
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
