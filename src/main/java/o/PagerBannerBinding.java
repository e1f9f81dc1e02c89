/*
 * Abstract binding holding a banner's ViewPager2 and its tab component; the constructor registers
 * no observable fields and stores both views as given.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBannerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabComponentStyle2AndroidView tabComponent;

    protected PagerBannerBinding(Object obj, View view, TabComponentStyle2AndroidView tabComponent, ViewPager2 pager) {
        super(obj, view, 0);
        this.tabComponent = tabComponent;
        this.pager = pager;
    }
}
