/*
 * Abstract pager binding for three layout variants, one per constructor, each setting its own
 * views and nulling the rest so every final field is assigned. The first fills tabs, indicator and
 * pager; the second fills viewPager, tabComponentStyle1 and contentComponent; the third fills
 * viewPager, indexView and countView. pager and viewPager are separate fields, so code must read
 * the one its variant sets. Every variant passes 1 to super, reserving one observable field slot.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final PagerIndicator indicator;
    public final ViewPager2 pager;
    public final TabComponentStyle1AndroidView tabs;
    public final ContentComponent contentComponent;
    public final TabComponentStyle1AndroidView tabComponentStyle1;
    public final ViewPager2 viewPager;
    public final PageCountView countView;
    public final PageIndexView indexView;

    protected ViewPagerBinding(Object obj, View view, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, PagerIndicator indicator, ViewPager2 viewPager2) {
        super(obj, view, 1);
        this.tabs = tabComponentStyle1AndroidView;
        this.indicator = indicator;
        this.pager = viewPager2;
        this.contentComponent = null;
        this.tabComponentStyle1 = null;
        this.viewPager = null;
        this.countView = null;
        this.indexView = null;
    }

    protected ViewPagerBinding(Object obj, View view, ViewPager2 viewPager2, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, ContentComponent contentComponent) {
        super(obj, view, 1);
        this.viewPager = viewPager2;
        this.tabComponentStyle1 = tabComponentStyle1AndroidView;
        this.contentComponent = contentComponent;
        this.indicator = null;
        this.pager = null;
        this.tabs = null;
        this.countView = null;
        this.indexView = null;
    }

    /**
     * Like the second constructor, this one takes a ViewPager2 followed by two views, so the
     * declared types of the last two arguments decide which overload is called.
     */
    protected ViewPagerBinding(Object bindingComponent, View root, ViewPager2 viewPager, PageIndexView indexView, PageCountView countView) {
        super(bindingComponent, root, 1);
        this.viewPager = viewPager;
        this.indexView = indexView;
        this.countView = countView;
        this.indicator = null;
        this.pager = null;
        this.tabs = null;
        this.contentComponent = null;
        this.tabComponentStyle1 = null;
    }
}
