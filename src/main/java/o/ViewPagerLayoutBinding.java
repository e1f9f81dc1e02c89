/*
 * Base binding for a layout that holds a tab view, a nested component binding and a ViewPager2,
 * exposing all three as final fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public final TabComponentStyle1AndroidView tabs;
    public final ComponentBinding component;
    public final ViewPager2 pager;

    protected ViewPagerLayoutBinding(Object obj, View view, TabComponentStyle1AndroidView tab, ComponentBinding component, ViewPager2 pager) {
        // The 1 is the local field count, so ViewDataBinding reserves one slot for observed
        // objects.
        super(obj, view, 1);
        this.tabs = tab;
        this.component = component;
        this.pager = pager;
    }
}
