package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the layout that TitledViewPagerTabsBinding binds, one field per view the binding maps.
 */
public abstract class ViewPagerTabsBindingBase extends ViewDataBinding {
    public final ViewPager2 pager;
    public final PagerTabLayout tabLayout;
    public final AppCompatTextView title;

    protected ViewPagerTabsBindingBase(Object bindingComponent, View root, ViewPager2 pager, PagerTabLayout tabLayout, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.title = title;
    }
}
