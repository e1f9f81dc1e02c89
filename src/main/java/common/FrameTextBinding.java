/*
 * Data binding for a FrameLayout root holding one TextView, with no bound variables, so binding
 * work is only a dirty flag. The constructor maps the views into a two-slot array, hands the
 * TextView to the base class, tags the root and requests a first rebind. invalidateAll sets the
 * flag, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FrameTextBinding extends ViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final FrameLayout frameLayout;

    static {
        // Slot 1 of the mapped array gets the view with id tag; slot 0 is the root, matching the
        // constructor's casts.
        sViewsWithIds.put(R.id.tag, 1);
    }

    public FrameTextBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameTextBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (TextView) views[1]);
        this.dirtyFlags = -1;
        this.frameLayout = (FrameLayout) views[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
