package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

/**
 * Abstract data binding base of ViewPagerTabBinding: holds the views and included bindings the layout binds by id and
 * the variables that ViewPagerTabBinding sets.
 */
public abstract class ViewPagerTabBindingBase extends ViewDataBinding {

    public final StockPlusTopTabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ViewPagerTabBindingBase(DataBindingComponent bindingComponent, View rootView, StockPlusTopTabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, rootView, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
