/*
 * Data binding for a coordinator layout that holds one ComposeView; it binds no variables, so its
 * only state is a dirty flag. The public constructor maps the view tree into a two-slot array. The
 * private constructor hands the ComposeView to the parent and tags the root. invalidateAll
 * schedules a rebind, and executeBindings then only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeCoordinatorBindingImpl extends ComposeCoordinatorBinding {
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout rootLayout;

    static {
        // Slot 0 holds the root layout, so the compose view is stored in slot 1.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.compose_view, 1);
    }

    public ComposeCoordinatorBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, ComposeCoordinatorBindingImpl.sIncludes, ComposeCoordinatorBindingImpl.sViewsWithIds));
    }
    private ComposeCoordinatorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, ((ComposeView)bindings[1]));
        this.mDirtyFlags = -1L;
        CoordinatorLayout layout = (CoordinatorLayout)bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and requests the first rebind.
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
