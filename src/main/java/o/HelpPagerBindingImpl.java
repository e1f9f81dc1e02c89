/*
 * Binds a help pager layout whose root LinearLayout holds a toggle include, a help image and a
 * ViewPager2. The public constructor maps the inflated view tree into a four-slot array using the
 * id table built in the static block, then passes slots 1 to 3 to the superclass and keeps slot 0
 * as the root. The layout has no variables, so binding only tracks one dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class HelpPagerBindingImpl extends HelpPagerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root view cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toggle, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.help, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.pager, 3);
    }

    private final LinearLayout mRootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public HelpPagerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, INCLUDES, sViewsWithIds));
    }

    private HelpPagerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[2], (ViewPager2) bindings[3], (ToggleBinding) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
