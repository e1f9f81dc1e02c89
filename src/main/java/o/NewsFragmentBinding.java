/*
 * Data binding for the news screen: a CoordinatorLayout root whose content LinearLayoutCompat
 * (slot 1) holds an included footer binding (slot 2), plus eleven views mapped by id to slots
 * 3–13. The footer is a child binding, so invalidation, pending-binding checks, the lifecycle
 * owner and execution are all passed on to it. mDirtyFlags uses bit 0x2 for a full invalidate and
 * bit 0x1 for a change reported by the footer. executeBindings clears both and then runs the
 * footer's bindings.
 */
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

public final class NewsFragmentBinding extends NewsFragmentBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mRoot;
    
    static {
        (sIncludes = new IncludedLayouts(14)).setIncludes(1, new String[] { "frame_news_footer" }, new int[] { 2 }, new int[] { R.layout.frame_news_footer });
        // The include registered above places the frame_news_footer layout inside slot 1 and puts
        // its binding in slot 2, which the constructor casts to FiveTextBinding as footer. The 14
        // covers slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        NewsFragmentBinding.sViewsWithIds.put(R.id.refreshLayout, 3);
        NewsFragmentBinding.sViewsWithIds.put(R.id.scroll_view, 4);
        NewsFragmentBinding.sViewsWithIds.put(R.id.issue_check_layout, 5);
        NewsFragmentBinding.sViewsWithIds.put(R.id.insight_news_compose_view, 6);
        NewsFragmentBinding.sViewsWithIds.put(R.id.banner, 7);
        NewsFragmentBinding.sViewsWithIds.put(R.id.theme_section_layout, 8);
        NewsFragmentBinding.sViewsWithIds.put(R.id.calendar, 9);
        NewsFragmentBinding.sViewsWithIds.put(R.id.newsGroupFrameContainer, 10);
        NewsFragmentBinding.sViewsWithIds.put(R.id.ustock_section_layout, 11);
        NewsFragmentBinding.sViewsWithIds.put(R.id.investment_friend_layout, 12);
        NewsFragmentBinding.sViewsWithIds.put(R.id.fab, 13);
    }
    
    public NewsFragmentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, NewsFragmentBinding.sIncludes, NewsFragmentBinding.sViewsWithIds));
    }
    
    private NewsFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (BannerView)array[7], (StockCalendarView)array[9], (FloatingButtonExpandable)array[13], (ComposeView)array[6], (InvestmentFriendLayout)array[12], (IssueCheckLayout)array[5], (FiveTextBinding)array[2], (NewsGroupCoordinator)array[10], (ColoredSwipeRefreshLayout)array[3], (LinearLayoutCompat)array[1], (NestedScrollView)array[4], (ThemeSectionLayout)array[8], (UstockSectionLayout)array[11]);
        this.mDirtyFlags = -1L;
        (this.mRoot = (CoordinatorLayout)array[0]).setTag((Object)null);
        // This marks footer as contained in this binding, so the footer's rebind requests are
        // routed to this binding instead of being scheduled on their own.
        this.setContainedBinding((ViewDataBinding)this.footer);
        this.contentLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate; bit 0x1 is left for footer changes, which
            // setFooterDirty sets.
            this.mDirtyFlags = 2L;
        }
        // The footer is invalidated too, because its views are bound by its own binding and not by
        // this one.
        this.footer.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The footer is asked only after this binding's lock is released and its own flags are
        // zero, so pending work in either binding makes this return true.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is passed on so the included footer uses the same lifecycle owner as this binding.
        this.footer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field id 0 is the footer; any other id reports no change.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final FiveTextBinding footerBinding = (FiveTextBinding)o;
                return this.setFooterDirty(n2);
            }
        }
    }
    
    private boolean setFooterDirty(final int n) {
        // Only field id 0 from the footer marks this binding dirty; any other id returns false and
        // leaves mDirtyFlags as it was. For example, with flags 0 and n = 0, flags become 1 and
        // the method returns true.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing happens before the footer runs, and executeBindingsOn then lets the footer
            // apply its own pending bindings.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn((ViewDataBinding)this.footer);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any variable id is accepted without storing a value.
        return true;
    }
}
