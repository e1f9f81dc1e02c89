package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

import databinding.LayoutInvestmentRecommendEmptyViewBinding;

/**
 * Binding of layout/fragment_investment_recommendation (the investment recommendation tab): the
 * popular keyword strip, the realtime list, the stock calendar and the error view.
 */
public abstract class InvestmentRecommendationBinding extends ViewDataBinding {
    @NonNull public final StockCalendarView calendar;
    @NonNull public final TextView collapseText;
    @NonNull public final LayoutInvestmentRecommendEmptyViewBinding errorLayout;
    @NonNull public final FloatingButtonExpandable floatingButton;
    @NonNull public final ImageView helpButton;
    @NonNull public final LinearLayout keywordList;
    @NonNull public final ViewPager2 pager;
    @NonNull public final ViewPager2 popularRecycler;
    @NonNull public final RecyclerView realtimeRecycler;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final TabLayout tabIndicator;
    @NonNull public final ImageView toggleButton;

    protected InvestmentRecommendationBinding(@Nullable Object bindingComponent, @NonNull View root,
            StockCalendarView calendar, TextView collapseText, LayoutInvestmentRecommendEmptyViewBinding errorLayout,
            FloatingButtonExpandable floatingButton, ImageView helpButton, LinearLayout keywordList, ViewPager2 pager,
            ViewPager2 popularRecycler, RecyclerView realtimeRecycler, NestedScrollView scrollView,
            SwipeRefreshLayout swipeRefresh, TabLayout tabIndicator, ImageView toggleButton) {
        super(bindingComponent, root, 0);
        this.calendar = calendar;
        this.collapseText = collapseText;
        this.errorLayout = errorLayout;
        this.floatingButton = floatingButton;
        this.helpButton = helpButton;
        this.keywordList = keywordList;
        this.pager = pager;
        this.popularRecycler = popularRecycler;
        this.realtimeRecycler = realtimeRecycler;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.tabIndicator = tabIndicator;
        this.toggleButton = toggleButton;
    }
}
