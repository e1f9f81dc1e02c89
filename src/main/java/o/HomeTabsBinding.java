/*
 * Abstract data-binding base for a tabbed home layout that keeps final references to fourteen
 * views from one inflated layout, plus two bindable variables, title and collectFlag. The views
 * are set once in the constructor. The variables change only through setters that a subclass must
 * implement, and getTitle reads back the stored title.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeTabsBinding extends ViewDataBinding {

    public final View divider;

    public final android.widget.TextView titleView;

    public final LinearLayout tabContainer;

    public final ImageView logoImage;

public final View overlay;

    public final LinearLayout headerLayout;

    public final LinearLayout bottomLayout;

    public final FragmentContainerView fragmentContainer;

    public final LinearLayout footerLayout;

public final ShapeableImageView avatarImage;

    public final ViewPager2 viewPager;

    public final ImageView actionImage;

    public final NewPagerSlidingTabStrip tabStrip;

public final android.widget.TextView subtitleView;

    @Bindable
protected String title;

    /**
     * A Boolean object, so it can be null as well as true or false; unlike title, it has no getter
     * here.
     */
    @Bindable
protected Boolean collectFlag;

    /**
     * Each view argument is stored in the field of the same name, and the zero passed up declares
     * no observable local fields.
     */
    protected HomeTabsBinding(Object _bindingComponent, View _root, View divider, android.widget.TextView titleView, LinearLayout tabContainer, ImageView logoImage, View overlay, LinearLayout headerLayout, LinearLayout bottomLayout, FragmentContainerView fragmentContainer, LinearLayout footerLayout, ShapeableImageView avatarImage, ViewPager2 viewPager, ImageView actionImage, NewPagerSlidingTabStrip tabStrip, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.titleView = titleView;
        this.tabContainer = tabContainer;
        this.logoImage = logoImage;
        this.overlay = overlay;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.fragmentContainer = fragmentContainer;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.viewPager = viewPager;
        this.actionImage = actionImage;
        this.tabStrip = tabStrip;
        this.subtitleView = subtitleView;
    }

    /**
     * Returns whatever a subclass last stored in title, or null before any value is set.
     */
    public final String getTitle() {
        return this.title;
    }

    public abstract void setTitle(String title);

    public abstract void setCollectFlag(Boolean collectFlag);

}
