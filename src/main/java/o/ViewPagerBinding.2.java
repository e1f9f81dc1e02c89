package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Data-binding class for a layout that holds a ViewPager2, a tab strip and a content component.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ContentComponent contentComponent;
    public final TabComponentStyle1AndroidView tabComponentStyle1;
    public final ViewPager2 viewPager;

    protected ViewPagerBinding(Object obj, View view, ViewPager2 viewPager2, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, ContentComponent contentComponent) {
        // The third argument is the binding's local field count as ViewDataBinding expects it.
        // Here it is one.
        super(obj, view, 1);
        this.viewPager = viewPager2;
        this.tabComponentStyle1 = tabComponentStyle1AndroidView;
        this.contentComponent = contentComponent;
    }
}
