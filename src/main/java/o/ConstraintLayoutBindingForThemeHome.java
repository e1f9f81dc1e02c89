/*
 * Binds a layout with no variables whose root is a ConstraintLayout. The constructor finds twelve
 * views by id once and hands them to ThemeHomeBinding by slot. The only state is a dirty flag,
 * which invalidateAll sets and executeBindings clears, since there are no expressions to evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ConstraintLayoutBindingForThemeHome extends ThemeHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootView;

    public ConstraintLayoutBindingForThemeHome(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 12 slots: slot 0 is the root and slots 1 to 11 come from
        // sViewsWithIds. The null sIncludes means no included layouts are expected.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ConstraintLayoutBindingForThemeHome(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index must match the slot the static block gives that id. For example,
        // R.id.indicator is slot 7 and is cast to PageIndicator, so changing only one side yields
        // the wrong view or a ClassCastException.
        super(dataBindingComponent, view, (AppBarLayout) bindings[1], (CardView) bindings[4], (ImageView) bindings[11], (PageIndicator) bindings[7], (LinearLayout) bindings[2], (TabLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[8], (ViewPager2) bindings[5], (ViewPager2) bindings[10]);
        this.mDirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag((Object) null);
        setRootTag(view);
        // The -1 set above is replaced here: invalidateAll sets the flag to 1 and requests the
        // first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.layout_new_theme, 2);
        sViewsWithIds.put(R.id.text_usa_realtime_info, 3);
        sViewsWithIds.put(R.id.card_new_theme, 4);
        sViewsWithIds.put(R.id.viewpager_new_theme, 5);
        sViewsWithIds.put(R.id.text_new_theme, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tab_theme_home, 9);
        sViewsWithIds.put(R.id.viewpager_theme, 10);
        sViewsWithIds.put(R.id.image_goto_top, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The layout has no variables, so the id and value are ignored and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work there is; after it, hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
