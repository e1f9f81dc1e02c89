package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarAlarmBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of TabViewPagerBinding: holds the views and included bindings the layout binds by id and
 * the variables that TabViewPagerBinding sets.
 */
public abstract class AbstractTabViewPagerBinding extends ViewDataBinding {

    public final PagerTabLayout tabLayout;
    public final ToolbarAlarmBinding toolbar;
    public final ViewPager2 viewpager;

    protected AbstractTabViewPagerBinding(DataBindingComponent bindingComponent, View rootView, PagerTabLayout tabLayout, ToolbarAlarmBinding toolbar, ViewPager2 viewpager) {
        super(bindingComponent, rootView, 0);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
}
