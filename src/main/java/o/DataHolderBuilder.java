/*
 * Abstract data-binding class for a screen layout built around a drawer, app bar, toolbar, bottom
 * navigation and fragment container. It exposes each bound view as a public final field for a
 * generated subclass to fill. It has no bindable variables or logic of its own, and its only state
 * is the twenty view references set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.torlavia.stockplus.core.model.social.web.WebSocialViewModeData;

public abstract class DataHolderBuilder extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final BottomNavigationView bottomNavigationView;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    /**
     * This is passed in among the views and assigned like them, so it is set once at construction
     * and never reassigned.
     */
    public final WebSocialViewModeData webSocialViewModeData;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final NavigationView navigationView;
    public final FragmentContainerView fragmentContainerView;
    public final AppCompatImageView appCompatImageView;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final android.widget.TextView textView;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout;

    /**
     * Arguments arrive in a different order from the field declarations, so a caller must follow
     * this signature. imageView2 comes right after imageView and before webSocialViewModeData, the
     * three constraint layouts come as constraintLayout, constraintLayout2, constraintLayout3, and
     * textView is last, after navigationView. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    protected DataHolderBuilder(Object obj, View view, AppBarLayout appBarLayout, BottomNavigationView bottomNavigationView, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, WebSocialViewModeData webSocialViewModeData, AppCompatImageView appCompatImageView, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Toolbar toolbar, FragmentContainerView fragmentContainerView, NavigationView navigationView, android.widget.TextView textView) {
        // Zero local field slots means this binding observes no fields of its own, so no change in
        // an observed object triggers a rebind.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.webSocialViewModeData = webSocialViewModeData;
        this.appCompatImageView = appCompatImageView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.toolbar = toolbar;
        this.fragmentContainerView = fragmentContainerView;
        this.navigationView = navigationView;
        this.textView = textView;
    }
}
