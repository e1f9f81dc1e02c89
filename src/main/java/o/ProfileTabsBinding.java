/*
 * Binds the profile-tabs layout. mapBindings walks the root view and fills an eight-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 7 hold the views listed in the static id
 * table. The private constructor hands those views to the base class by slot. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileTabsBinding extends ProfileTabsBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every method that reads or writes it holds this object's
     * monitor.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.appbar_layout, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profile_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profile_desc, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_stocks, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_skip, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_next, 7);
    }

    public ProfileTabsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private ProfileTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[5], (TabComponentStyle2AndroidView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6]);
        // invalidateAll, called a few lines below, overwrites this with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done; setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
