/*
 * Abstract data binding for one activity layout. It holds the layout's app bar, card, image,
 * nested included binding, linear layout, tab layout, two text views, a divider and two ViewPager2
 * pagers as final public fields. The constructor sets each field once, and subclasses supply the
 * views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View divider;
    public final CardView card;
    public final ImageView image;
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayout linearLayout;
    public final ViewPager2 secondPager;
    public final android.widget.TextView secondText;
    public final TabLayout tabLayout;
    public final android.widget.TextView firstText;
    public final ViewPager2 firstPager;

    protected ActivityLayoutBinding(Object obj, View view, AppBarLayout appBarLayout, CardView cardView, ImageView imageView, IncludedLayoutBinding includedLayoutBinding, LinearLayout linearLayout, TabLayout tabLayout, android.widget.TextView textView, android.widget.TextView textView2, View view2, ViewPager2 viewPager2, ViewPager2 viewPager22) {
        // Zero is passed as the count of observed fields, so the base class tracks no observables
        // for this binding.
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.card = cardView;
        this.image = imageView;
        this.includedLayout = includedLayoutBinding;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        // Parameters arrive in a different order from the field declarations: the first TextView
        // goes to firstText, the second to secondText, the extra View to divider, and the two
        // pagers to firstPager then secondPager.
        this.firstText = textView;
        this.secondText = textView2;
        this.divider = view2;
        this.firstPager = viewPager2;
        this.secondPager = viewPager22;
    }
}
