/*
 * Data-binding holder for a screen with a toolbar, a horizontally scrolling tab strip, a
 * ViewPager2 and a nested FavoriteGroupModifyContentBinding. The constructor only stores the views
 * handed to it as final fields, and the class has no other behavior.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FavoriteGroupModifyFragment extends ViewDataBinding {
    public final View dividerView;
    public final FavoriteGroupModifyContentBinding contentBinding;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout;
    public final AppCompatTextView helperText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView counterText;
    public final AppCompatTextView emptyText;
    public final HorizontalScrollView horizontalScroll;
    public final ConstraintLayout constraintLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView tabTitleText;
    public final Toolbar toolbar;
    public final android.widget.TextView actionText;
    public final ViewPager2 viewPager;
    public final AppCompatTextView label;

    /**
     * Argument order differs from field order: after view2 becomes dividerView, the
     * AppCompatTextViews map in turn to emptyText, tabTitleText, then, after the TextView that
     * becomes actionText, label, helperText, hintText and counterText; 1 is ViewDataBinding's
     * count of observed local fields.
     */
    protected FavoriteGroupModifyFragment(Object obj, View view, RelativeLayout relativeLayout, View view2, FavoriteGroupModifyContentBinding favoriteGroupModifyContentBinding, LinearLayout linearLayout2, HorizontalScrollView horizontalScrollView, ConstraintLayout constraintLayout2, TabLayout tabLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, android.widget.TextView textView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, Toolbar toolbar2, ViewPager2 viewPager2) {
        super(obj, view, 1);
        this.relativeLayout = relativeLayout;
        this.dividerView = view2;
        this.contentBinding = favoriteGroupModifyContentBinding;
        this.linearLayout = linearLayout2;
        this.horizontalScroll = horizontalScrollView;
        this.constraintLayout = constraintLayout2;
        this.tabLayout = tabLayout2;
        this.emptyText = appCompatTextView;
        this.tabTitleText = appCompatTextView2;
        this.actionText = textView;
        this.label = appCompatTextView3;
        this.helperText = appCompatTextView4;
        this.hintText = appCompatTextView5;
        this.counterText = appCompatTextView6;
        this.toolbar = toolbar2;
        this.viewPager = viewPager2;
    }
}
