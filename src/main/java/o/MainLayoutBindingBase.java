package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Base of the main screen layout binding (drawer, toolbar, floating banner, bottom navigation),
 * one field per view the layout binds.
 */
public abstract class MainLayoutBindingBase extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorMain;
    public final DrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    public final FrameLayout frameFloatingBanner;
    public final ImageView imageAlarm;
    public final ImageView imageAlarmDot;
    public final BannerImageView imageFloatingBanner;
    public final AppCompatImageView imageFloatingBannerClose;
    public final ImageView imageSearch;
    public final ImageView imageSetting;
    public final LinearLayout layoutBottomNav;
    public final ConstraintLayout layoutMainToolbarContainer;
    public final ConstraintLayout layoutMainToolbarMore;
    public final ConstraintLayout layoutSearch;
    public final Toolbar mainToolbar;
    public final FragmentContainerView navigation;
    public final NavigationView navigationView;
    public final TextView textSearch;

    protected MainLayoutBindingBase(Object bindingComponent, View root, AppBarLayout appbarLayout,
            BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorMain,
            DrawerLayout drawerLayout, FrameLayout fragmentContainer,
            FrameLayout frameFloatingBanner, ImageView imageAlarm, ImageView imageAlarmDot,
            BannerImageView imageFloatingBanner, AppCompatImageView imageFloatingBannerClose,
            ImageView imageSearch, ImageView imageSetting, LinearLayout layoutBottomNav,
            ConstraintLayout layoutMainToolbarContainer, ConstraintLayout layoutMainToolbarMore,
            ConstraintLayout layoutSearch, Toolbar mainToolbar, FragmentContainerView navigation,
            NavigationView navigationView, TextView textSearch) {
        super(bindingComponent, root, 0);
        this.appbarLayout = appbarLayout;
        this.bottomNavigation = bottomNavigation;
        this.coordinatorMain = coordinatorMain;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.frameFloatingBanner = frameFloatingBanner;
        this.imageAlarm = imageAlarm;
        this.imageAlarmDot = imageAlarmDot;
        this.imageFloatingBanner = imageFloatingBanner;
        this.imageFloatingBannerClose = imageFloatingBannerClose;
        this.imageSearch = imageSearch;
        this.imageSetting = imageSetting;
        this.layoutBottomNav = layoutBottomNav;
        this.layoutMainToolbarContainer = layoutMainToolbarContainer;
        this.layoutMainToolbarMore = layoutMainToolbarMore;
        this.layoutSearch = layoutSearch;
        this.mainToolbar = mainToolbar;
        this.navigation = navigation;
        this.navigationView = navigationView;
        this.textSearch = textSearch;
    }
}
