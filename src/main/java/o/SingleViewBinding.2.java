package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleViewBinding extends SingleViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final View child;
    private long dirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SingleViewBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 is how many views mapBindings collects; only index 0 is used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        // All bits set so that everything counts as dirty before the first invalidation.
        this.dirtyFlags = -1L;
        this.child = (View) objArr[0];
        // Clears the tag set up for binding lookup so it does not leak into app code.
        this.child.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a rebind as pending; this binding has no variables, so nothing
            // else gets tracked.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to push into views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted, although none is stored.
        return true;
    }
}
