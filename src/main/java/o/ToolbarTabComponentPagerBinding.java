/*
 * Abstract binding base that holds a toolbar, its title text, a tab component and a ViewPager2 for
 * a single layout.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ToolbarTabComponentPagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabComponentStyle1AndroidView tabComponent;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;

    protected ToolbarTabComponentPagerBinding(Object obj, View view, ViewPager2 viewPager2, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, AppCompatTextView appCompatTextView, Toolbar toolbar) {
        // Passes 0 as the count of observed local fields, so this base watches nothing itself.
        super(obj, view, 0);
        this.pager = viewPager2;
        this.tabComponent = tabComponentStyle1AndroidView;
        this.titleText = appCompatTextView;
        this.toolbar = toolbar;
    }
}
