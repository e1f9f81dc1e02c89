package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import databinding.LayoutInvestmentRecommendEmptyViewBinding;

/**
 * Abstract data binding base of MainHomeBinding: holds the views and included bindings the layout binds by id and
 * the variables that MainHomeBinding sets.
 */
public abstract class BaseMainHomeBinding extends ViewDataBinding {

    public final BannerView coordinatorLayout;
    public final StockCalendarView constraintLayout;
    public final FloatingButtonExpandable fab;
    public final AppCompatImageView imageKeywordHelp;
    public final AppCompatImageView imageKeywordOpenClose;
    public final CircleIndicatorView indicator;
    public final LayoutInvestmentRecommendEmptyViewBinding emptyView;
    public final LinearLayoutCompat layoutPopularKeywordContainer;
    public final LinearLayoutCompat layoutPopularKeywords;
    public final RecyclerView recyclerView;
    public final NestedScrollView scroll;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatTextView textPopularKeywordBaseTime;
    public final AppCompatTextView textPopularKeywordTitle;
    public final ViewPager2 viewpagerKeywords;
    public final ViewPager2 viewpagerPopular;

    protected BaseMainHomeBinding(DataBindingComponent bindingComponent, View rootView, BannerView coordinatorLayout, StockCalendarView constraintLayout, FloatingButtonExpandable fab, AppCompatImageView imageKeywordHelp, AppCompatImageView imageKeywordOpenClose, CircleIndicatorView indicator, LayoutInvestmentRecommendEmptyViewBinding emptyView, LinearLayoutCompat layoutPopularKeywordContainer, LinearLayoutCompat layoutPopularKeywords, RecyclerView recyclerView, NestedScrollView scroll, ColoredSwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textPopularKeywordBaseTime, AppCompatTextView textPopularKeywordTitle, ViewPager2 viewpagerKeywords, ViewPager2 viewpagerPopular) {
        super(bindingComponent, rootView, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.fab = fab;
        this.imageKeywordHelp = imageKeywordHelp;
        this.imageKeywordOpenClose = imageKeywordOpenClose;
        this.indicator = indicator;
        this.emptyView = emptyView;
        this.layoutPopularKeywordContainer = layoutPopularKeywordContainer;
        this.layoutPopularKeywords = layoutPopularKeywords;
        this.recyclerView = recyclerView;
        this.scroll = scroll;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textPopularKeywordBaseTime = textPopularKeywordBaseTime;
        this.textPopularKeywordTitle = textPopularKeywordTitle;
        this.viewpagerKeywords = viewpagerKeywords;
        this.viewpagerPopular = viewpagerPopular;
    }
}
