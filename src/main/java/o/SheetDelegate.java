package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of IntegratedSearchActivity: the views it maps from its layout.
 */
public abstract class SheetDelegate extends ViewDataBinding {
    public final TabLayout tabs;
    public final Toolbar toolbarTitleOnly;
    public final TextView toolbarTitleOnlyTitleTextview;
    public final ViewPager2 viewpager;

    protected SheetDelegate(Object bindingComponent, View root, TabLayout tabs, Toolbar toolbarTitleOnly, TextView toolbarTitleOnlyTitleTextview, ViewPager2 viewpager) {
        super(bindingComponent, root, 0);
        this.tabs = tabs;
        this.toolbarTitleOnly = toolbarTitleOnly;
        this.toolbarTitleOnlyTitleTextview = toolbarTitleOnlyTitleTextview;
        this.viewpager = viewpager;
    }
}
