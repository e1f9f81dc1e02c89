/*
 * Data-binding holder for a detail layout with an app bar, image, title text, tab layout, view
 * pager and recycler list, plus top and bottom containers. Each view is exposed as a public final
 * field that is assigned once in the constructor.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class DetailLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout bottomContainer;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ConstraintLayout topContainer;
    public final android.widget.TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Protected, so only subclasses create it; the arguments come in a different order from the
     * field declarations and are stored as given.
     */
    protected DetailLayoutBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, AppCompatImageView imageView, ConstraintLayout topContainer, ConstraintLayout bottomContainer, RecyclerView recyclerView, TabLayout tabLayout, android.widget.TextView titleText, ViewPager2 viewPager) {
        // The 0 is the local field count passed to ViewDataBinding, meaning this binding tracks no
        // observable fields.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
