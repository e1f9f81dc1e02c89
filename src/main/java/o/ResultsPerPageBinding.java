/*
 * Abstract data binding base holding two text views, a tab layout, a view pager and an included
 * footer binding, assigned once in the constructor for subclasses to bind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ResultsPerPageBinding extends ViewDataBinding {
    public final android.widget.TextView primaryText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final android.widget.TextView secondaryText;

    public final LayoutNewsSourceItemBinding footer;

    protected ResultsPerPageBinding(Object object, View view, android.widget.TextView textView, ViewPager2 viewPager2, android.widget.TextView textView2, TabLayout tabLayout, LayoutNewsSourceItemBinding layoutNewsSourceItemBinding) {
        // The third argument reserves one local observed field slot for the subclass.
        super(object, view, 1);
        this.primaryText = textView;
        this.viewPager = viewPager2;
        this.secondaryText = textView2;
        this.tabLayout = tabLayout;
        this.footer = layoutNewsSourceItemBinding;
    }
}
