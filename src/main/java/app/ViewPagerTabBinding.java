/*
 * Binds a layout whose root LinearLayout holds a custom tab layout and a ViewPager2. The
 * constructor maps the view tree into three slots and passes the pager and tabs to the superclass.
 * The layout has no variables or observed fields. As a result, the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class ViewPagerTabBinding extends TabPagerBinding {
    /**
     * This layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // These slot numbers match the casts in the private constructor: tabs in slot 1, pager in
        // slot 2, and the root in slot 0.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.pager, 2);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    public ViewPagerTabBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewPagerTabBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ViewPager2) objArr[2], (CustomTabLayout) objArr[1]);
        // Slot 0 is the root view itself, and its tag is cleared before setRootTag attaches this
        // binding.
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
