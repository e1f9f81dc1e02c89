/*
 * Binds a layout whose only mapped view is its root LinearLayout and which has no variables, so
 * the bind cycle just raises and clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingBinding extends LoadingBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public LoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        // A count of 1 leaves one slot, index 0, for the root; with no includes or id map nothing
        // else is collected.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used during mapping before setRootTag marks the root with this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; requestRebind then schedules
            // executeBindings.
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
        // Returns true for every id although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
