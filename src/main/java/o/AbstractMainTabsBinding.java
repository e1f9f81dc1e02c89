package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.R;
import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of MainTabsBinding: holds the views and included bindings the layout binds by id and
 * the variables that MainTabsBinding sets.
 */
public abstract class AbstractMainTabsBinding extends ViewDataBinding {

    public final MainTabsSecondaryIncludeBinding secondaryInclude;
    public final LinearLayout contentLayout;
    public final FragmentContainerView summaryFragment;
    public final ViewPager2 mainPager;
    public final MainTabsPrimaryIncludeBinding primaryInclude;
    public final NewPagerSlidingTabStrip tabs;
    public final View mainTabShadow;

    protected AbstractMainTabsBinding(DataBindingComponent bindingComponent, View rootView, MainTabsSecondaryIncludeBinding secondaryInclude, LinearLayout contentLayout, FragmentContainerView summaryFragment, ViewPager2 mainPager, MainTabsPrimaryIncludeBinding primaryInclude, NewPagerSlidingTabStrip tabs, View mainTabShadow) {
        super(bindingComponent, rootView, 0);
        this.secondaryInclude = secondaryInclude;
        this.contentLayout = contentLayout;
        this.summaryFragment = summaryFragment;
        this.mainPager = mainPager;
        this.primaryInclude = primaryInclude;
        this.tabs = tabs;
        this.mainTabShadow = mainTabShadow;
    }
}
