/*
 * Data binding for a layout whose only mapped view is a frame layout container. The layout
 * declares no variables or observed fields. As a result, a binding pass only clears a single dirty
 * flag, and variable and field-change callbacks do no work.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TrackCenterBinding extends TrackCenterLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TrackCenterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Scans the view tree into a one-slot array. With no included layouts and no extra id map,
        // slot 0 holds the container.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private TrackCenterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[0]);
        // Starts fully dirty so pending bindings are reported right away; invalidateAll below then
        // narrows this to the single flag bit and requests a rebind.
        this.mDirtyFlags = -1L;
        // The container's tag is cleared before the root view is tagged for this binding.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used, since there are no variables or observed fields to track
            // separately.
            this.mDirtyFlags = 1L;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id and value as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }
}
