/*
 * Data-binding base for a screen with a toolbar, three text views, a tab strip and a ViewPager2.
 * The constructor only stores the views it is given, so callers reach them as public final fields.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerActivityBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final TabComponentStyle1AndroidView tabLayout;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    protected ViewPagerActivityBinding(final Object o, final View view, final ViewPager2 viewPager, final TabComponentStyle1AndroidView tabLayout, final AppCompatTextView titleText, final Toolbar toolbar, final AppCompatTextView subtitleText, final AppCompatTextView actionText) {
        // The zero passed to the superclass is the number of observable local fields this binding
        // tracks, so none are observed.
        super(o, view, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
