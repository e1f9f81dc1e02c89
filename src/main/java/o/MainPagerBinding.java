/*
 * Data-binding base class shared by two layouts of a paged main screen, holding view references
 * for whichever layout was inflated. Each constructor fills only its own layout's views and sets
 * every other field to null; viewPager is the only field that both constructors set.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;

public abstract class MainPagerBinding extends ViewDataBinding {

    public final FloatingButtonExpandable floatingButton;
    public final ContentLayoutBinding contentLayout;
    public final ViewPager2 viewPager;

    public final AppBarBinding appBar;
    public final LinearLayout container;
    public final FragmentContainerView fragmentContainer;
    public final TabLayoutBinding tabs;
    public final NewPagerSlidingTabStrip slidingTabStrip;
    public final View divider;

    /**
     * The first layout holds the floating button, the content layout and the pager, and observes
     * no local fields, so the count passed to super is 0.
     */
    protected MainPagerBinding(Object bindingComponent, View root, FloatingButtonExpandable floatingButton, 
            ContentLayoutBinding contentLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);

        this.floatingButton = floatingButton;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.appBar = null;
        this.container = null;
        this.fragmentContainer = null;
        this.tabs = null;
        this.slidingTabStrip = null;
        this.divider = null;
    }

    /**
     * The second layout holds the app bar, container, fragment host, pager, tabs, tab strip and
     * divider, and observes two local fields. Callers must null-check any field that belongs to
     * the other layout.
     */
    protected MainPagerBinding(Object bindingComponent, View root, AppBarBinding appBar,
            LinearLayout container, FragmentContainerView fragmentContainer, ViewPager2 viewPager,
            TabLayoutBinding tabs, NewPagerSlidingTabStrip slidingTabStrip, View divider) {
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.slidingTabStrip = slidingTabStrip;
        this.divider = divider;
        this.floatingButton = null;
        this.contentLayout = null;
    }
}
