package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

import app.FavoriteNewsInvestmentFriendSectionLayout;
import app.FavoriteNewsUstockSectionLayout;

/**
 * Binding of fragment_strict_news (the news tab): the scrolling page with its sections (key
 * issues, plus friend content, news group, briefing, themes, unlisted prices, calendar), the quick
 * menu, the banner container and the floating ChatGPT button.
 */
public abstract class FragmentStrictNewsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final FavoriteNewsInvestmentFriendSectionLayout briefingView;
    @NonNull public final StockCalendarView calendarView;
    @NonNull public final ComposeView composeView;
    @NonNull public final FloatingButtonExpandable floatingButton;
    @NonNull public final FavoriteNewsIssueCheckSectionLayout keyIssueView;
    @NonNull public final NewsGroupCoordinator newsGroupCoordinator;
    @NonNull public final StrictNewsQuickMenuBinding quickMenu;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final FavoriteNewsThemeSectionLayout themeView;
    @NonNull public final FavoriteNewsUstockSectionLayout unlistedPriceView;

    protected FragmentStrictNewsBinding(@Nullable Object bindingComponent, @NonNull View root,
            FrameLayout bannerContainer, FavoriteNewsInvestmentFriendSectionLayout briefingView,
            StockCalendarView calendarView, ComposeView composeView, FloatingButtonExpandable floatingButton,
            FavoriteNewsIssueCheckSectionLayout keyIssueView, NewsGroupCoordinator newsGroupCoordinator,
            StrictNewsQuickMenuBinding quickMenu, NestedScrollView scrollView,
            SwipeRefreshLayout swipeRefreshLayout, FavoriteNewsThemeSectionLayout themeView,
            FavoriteNewsUstockSectionLayout unlistedPriceView) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.briefingView = briefingView;
        this.calendarView = calendarView;
        this.composeView = composeView;
        this.floatingButton = floatingButton;
        this.keyIssueView = keyIssueView;
        this.newsGroupCoordinator = newsGroupCoordinator;
        this.quickMenu = quickMenu;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.themeView = themeView;
        this.unlistedPriceView = unlistedPriceView;
    }
}
