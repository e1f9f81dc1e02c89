package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final AppCompatTextView titleText;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;

    protected TabbedPagerBinding(Object obj, View view, TabLayout tablayout, AppCompatTextView appcompattextview, Toolbar toolbar1, ViewPager2 viewpager2) {
        super(obj, view, 0);
        tabLayout = tablayout;
        titleText = appcompattextview;
        toolbar = toolbar1;
        viewPager = viewpager2;
    }
}
