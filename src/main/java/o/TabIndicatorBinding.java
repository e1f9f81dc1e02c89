/*
 * Binds a tab indicator layout that has no variables: it maps the root and four views with ids
 * into typed fields of the base class. The dirty flags only record whether a binding pass is
 * pending, because executeBindings changes no view and just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabIndicatorBinding extends TabIndicatorBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero so hasPendingBindings already reports true before invalidateAll sets the
     * single bit 1.
     */
    private long mDirtyFlags = (long)-1;
    private final ConstraintLayout rootLayout;

    public TabIndicatorBinding(DataBindingComponent component, View view) {
        // mapBindings fills a five-slot array: slot 0 is the root and slots 1 to 4 come from the
        // ids registered in the static block.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private TabIndicatorBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the base class by index, not in numeric order: 2 is the FrameLayout
        // indicator, 3 its background view, and 1 and 4 the two LinearLayout wrappers.
        super(component, view, (FrameLayout) bindings[2], (View) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so one pass is scheduled as soon as the
        // binding is built.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = (long) 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != (long) 0) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set while nothing is stored or changed.
        return true;
    }

    static {
        // Each number here is the slot in which mapBindings stores that view.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_indicator_wrapper, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_indicator, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_indicator_bg, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_tabs_wrapper, 4);
    }
}
