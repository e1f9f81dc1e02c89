package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the layout that TabContainerBinding binds, one field per view the binding maps.
 */
public abstract class TabLayoutBindingBase extends ViewDataBinding {
    public final ViewPager2 pager;
    public final ConstraintLayout tabContainer;
    public final TabLayout tabs;

    protected TabLayoutBindingBase(Object bindingComponent, View root, ViewPager2 pager, ConstraintLayout tabContainer, TabLayout tabs) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.tabContainer = tabContainer;
        this.tabs = tabs;
    }
}
