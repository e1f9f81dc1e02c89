package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the layout that ToolbarTabPagerBinding binds, one field per view the binding maps.
 */
public abstract class ToolbarTabPagerBindingBase extends ViewDataBinding {
    public final ViewPager2 pager;
    public final PagerTabLayout tabLayout;
    public final AppCompatTextView textToolbarTitle;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarDelay;
    public final AppCompatTextView toolbarUpdatedAt;

    protected ToolbarTabPagerBindingBase(Object bindingComponent, View root, ViewPager2 pager, PagerTabLayout tabLayout, AppCompatTextView textToolbarTitle, Toolbar toolbar, AppCompatTextView toolbarDelay, AppCompatTextView toolbarUpdatedAt) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
        this.toolbarDelay = toolbarDelay;
        this.toolbarUpdatedAt = toolbarUpdatedAt;
    }
}
