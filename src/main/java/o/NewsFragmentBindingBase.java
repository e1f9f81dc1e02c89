package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

/**
 * Abstract data binding base of NewsFragmentBinding: holds the views and included bindings the layout binds by id and
 * the variables that NewsFragmentBinding sets.
 */
public abstract class NewsFragmentBindingBase extends ViewDataBinding {

    public final BannerView banner;
    public final StockCalendarView calendar;
    public final FloatingButtonExpandable fab;
    public final ComposeView insightNewsComposeView;
    public final InvestmentFriendLayout investmentFriendLayout;
    public final IssueCheckLayout issueCheckLayout;
    public final FiveTextBinding footer;
    public final NewsGroupCoordinator newsGroupFrameContainer;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final LinearLayoutCompat contentLayout;
    public final NestedScrollView scrollView;
    public final ThemeSectionLayout themeSectionLayout;
    public final UstockSectionLayout ustockSectionLayout;

    protected NewsFragmentBindingBase(DataBindingComponent bindingComponent, View rootView, BannerView banner, StockCalendarView calendar, FloatingButtonExpandable fab, ComposeView insightNewsComposeView, InvestmentFriendLayout investmentFriendLayout, IssueCheckLayout issueCheckLayout, FiveTextBinding footer, NewsGroupCoordinator newsGroupFrameContainer, ColoredSwipeRefreshLayout refreshLayout, LinearLayoutCompat contentLayout, NestedScrollView scrollView, ThemeSectionLayout themeSectionLayout, UstockSectionLayout ustockSectionLayout) {
        super(bindingComponent, rootView, 0);
        this.banner = banner;
        this.calendar = calendar;
        this.fab = fab;
        this.insightNewsComposeView = insightNewsComposeView;
        this.investmentFriendLayout = investmentFriendLayout;
        this.issueCheckLayout = issueCheckLayout;
        this.footer = footer;
        this.newsGroupFrameContainer = newsGroupFrameContainer;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.themeSectionLayout = themeSectionLayout;
        this.ustockSectionLayout = ustockSectionLayout;
    }
}
