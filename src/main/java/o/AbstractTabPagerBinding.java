package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that TabPagerBindingImpl binds, one field per view the binding maps.
 */
public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    protected AbstractTabPagerBinding(Object bindingComponent, View root, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
