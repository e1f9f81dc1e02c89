/*
 * Abstract binding that gives subclasses a ViewPager2 and a TabLayout from its layout, with no
 * observed fields registered.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class IntArrayBuilder extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    protected IntArrayBuilder(Object obj, View view, ViewPager2 viewPager, TabLayout tabLayout) {
        super(obj, view, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
