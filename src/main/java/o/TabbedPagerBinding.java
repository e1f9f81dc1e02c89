/*
 * Holds the views of a tab layout with a pager, in one of two shapes picked by the constructor
 * used: a pager inside a container, or a pager with a title text and toolbar.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ConstraintLayout container;

    public final ViewPager2 pager;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Leaves titleText and toolbar null, so callers using this shape must check them before use;
     * pager and viewPager both point to the given pager.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, ViewPager2 pager, ConstraintLayout container, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleText = null;
        this.toolbar = null;
        this.viewPager = pager;
    }

    /**
     * Leaves container null instead; pager and viewPager again refer to the same ViewPager2, so
     * code may read either field.
     */
    protected TabbedPagerBinding(Object obj, View view, TabLayout tablayout, AppCompatTextView appcompattextview, Toolbar toolbar1, ViewPager2 viewpager2) {
        super(obj, view, 0);
        tabLayout = tablayout;
        titleText = appcompattextview;
        toolbar = toolbar1;
        viewPager = viewpager2;
        this.pager = viewpager2;
        this.container = null;
    }

}
