/*
 * Data-binding holder for a layout with a tab component, a ViewPager2, an image, a toolbar and a
 * text view; subclasses pass in the inflated views, which are stored in public final fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabComponentPagerBinding extends ViewDataBinding {
    public final TextView textView;
    public final ViewPager2 viewPager;
    public final AppCompatImageView imageView;
    public final Toolbar toolbar;
    public final TabComponentStyle1AndroidView tabComponent;

    protected TabComponentPagerBinding(Object obj, View view, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, ViewPager2 viewPager2, AppCompatImageView appCompatImageView, Toolbar toolbar, TextView textView) {
        // Zero is the local field count, so this binding observes no local fields.
        super(obj, view, 0);
        this.tabComponent = tabComponentStyle1AndroidView;
        this.viewPager = viewPager2;
        this.imageView = appCompatImageView;
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
