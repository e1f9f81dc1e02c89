/*
 * Binds the main screen layout. The constructor maps 20 views by index from the inflated root and
 * passes each one, cast to its type, to MainLayoutBindingBase. It then calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings only clears that flag, since no
 * variables or observed fields are bound. hasPendingBindings reads the flag, and every read and
 * write of it locks on the instance.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MainLayoutBinding extends MainLayoutBindingBase {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 holds the root,
     * which the constructor casts to DrawerLayout.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, so bindings count as pending until invalidateAll sets the
     * flag to 1.
     */
    private long dirtyFlags = -1;

    /**
     * No observable fields are bound, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.coordinator_main, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.appbar_layout, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.main_toolbar, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.layout_main_toolbar_container, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.layout_search, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_search, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_search, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_alarm, 8);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_alarm_dot, 9);
        viewsWithIds.put(com.torlavia.stockplus.R.id.layout_main_toolbar_more, 10);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_setting, 11);
        viewsWithIds.put(com.torlavia.stockplus.R.id.fragment_container, 12);
        viewsWithIds.put(com.torlavia.stockplus.R.id.frame_floating_banner, 13);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_floating_banner, 14);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_floating_banner_close, 15);
        viewsWithIds.put(com.torlavia.stockplus.R.id.layout_bottom_nav, 16);
        viewsWithIds.put(com.torlavia.stockplus.R.id.bottom_navigation, 17);
        viewsWithIds.put(com.torlavia.stockplus.R.id.navigation_view, 18);
        viewsWithIds.put(com.torlavia.stockplus.R.id.navigation, 19);
    }

    public MainLayoutBinding(DataBindingComponent component, View view) {
        // 20 is the slot count: the root at 0 plus the 19 IDs mapped above.
        this(component, view, mapBindings(component, view, 20, includes, viewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Each index must match the ID map. For example, slot 17 is bottom_navigation and is cast
        // to BottomNavigationView, so reordering the map without this list breaks the casts.
        super(component, view, (AppBarLayout) objArr[2], (BottomNavigationView) objArr[17], (CoordinatorLayout) objArr[1], (DrawerLayout) objArr[0], (FrameLayout) objArr[12], (FrameLayout) objArr[13], (ImageView) objArr[8], (ImageView) objArr[9], (BannerImageView) objArr[14], (AppCompatImageView) objArr[15], (ImageView) objArr[6], (ImageView) objArr[11], (LinearLayout) objArr[16], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[5], (Toolbar) objArr[3], (FragmentContainerView) objArr[19], (NavigationView) objArr[18], (TextView) objArr[7]);
        this.drawerLayout.setTag(null);
        // Clears the root's tag on the line before, then ties the view to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used here; any nonzero value means a rebind is pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and reports it as handled, but stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only marks the state clean.
            this.dirtyFlags = 0;
        }
    }
}
