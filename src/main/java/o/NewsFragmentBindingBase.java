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

    public final BannerView contentLayout;
    public final StockCalendarView footer;
    public final FloatingButtonExpandable fab;
    public final ComposeView insightNewsComposeView;
    public final InvestmentFriendLayout investmentFriendLayout;
    public final IssueCheckLayout issueCheckLayout;
    public final FiveTextBinding view2;
    public final NewsGroupCoordinator newsGroupFrameContainer;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final LinearLayoutCompat view1;
    public final NestedScrollView scrollView;
    public final ThemeSectionLayout themeSectionLayout;
    public final UstockSectionLayout ustockSectionLayout;

    protected NewsFragmentBindingBase(DataBindingComponent bindingComponent, View rootView, BannerView contentLayout, StockCalendarView footer, FloatingButtonExpandable fab, ComposeView insightNewsComposeView, InvestmentFriendLayout investmentFriendLayout, IssueCheckLayout issueCheckLayout, FiveTextBinding view2, NewsGroupCoordinator newsGroupFrameContainer, ColoredSwipeRefreshLayout refreshLayout, LinearLayoutCompat view1, NestedScrollView scrollView, ThemeSectionLayout themeSectionLayout, UstockSectionLayout ustockSectionLayout) {
        super(bindingComponent, rootView, 0);
        this.contentLayout = contentLayout;
        this.footer = footer;
        this.fab = fab;
        this.insightNewsComposeView = insightNewsComposeView;
        this.investmentFriendLayout = investmentFriendLayout;
        this.issueCheckLayout = issueCheckLayout;
        this.view2 = view2;
        this.newsGroupFrameContainer = newsGroupFrameContainer;
        this.refreshLayout = refreshLayout;
        this.view1 = view1;
        this.scrollView = scrollView;
        this.themeSectionLayout = themeSectionLayout;
        this.ustockSectionLayout = ustockSectionLayout;
    }
}
