/*
 * Data binding for a layout holding a compose view and an expandable floating button inside a
 * ConstraintLayout, with no bound variables or expressions. The constructor maps three views, and
 * the dirty flag only tracks whether a pending rebind has run, since executeBindings sets no view
 * properties.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

public final class ComposeFabBinding extends ComposeFabBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 and 2 are found by view id and slot 0 is the root, so mapBindings is asked for
        // three slots.
        sparseIntArray.put(com.torlavia.stockplus.R.id.compose_view, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fab, 2);
    }

    public ComposeFabBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ComposeFabBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ComposeView) objArr[1], (FloatingButtonExpandable) objArr[2]);
        // Starts at all ones so a pending binding is reported until invalidateAll and the first
        // executeBindings run.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public final boolean setVariable(int n, Object object) {
        // No variables exist; the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clearing the flag is needed, since no view property depends on a variable.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
