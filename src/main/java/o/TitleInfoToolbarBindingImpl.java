/*
 * Concrete binding for a toolbar layout with title and info text views that binds no variables. It
 * only locates the views, clears the toolbar's tag, and runs an initial pass that resets the dirty
 * flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleInfoToolbarBindingImpl extends TitleInfoToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Slots 1 and 2 are found by id; slot 0 is the root, which is cast to Toolbar.
        viewIdToIndex.put(com.appsflyer.R.id.title, 1);
        viewIdToIndex.put(com.appsflyer.R.id.info, 2);
    }

    public TitleInfoToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots in all: the root toolbar at 0 and the two id-mapped text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
    }

    private TitleInfoToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The info view (slot 2) is passed to the superclass before the title view (slot 1).
        super(bindingComponent, root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (Toolbar) bindings[0]);
        this.dirtyFlags = -1;
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 only marks that a pass is pending; executeBindings clears it
            // without applying anything.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // With no variables or observed fields there is nothing to bind, so the pass only resets
        // the flag that hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are stored here; every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
