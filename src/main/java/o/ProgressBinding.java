/*
 * Data binding for a layout with a RelativeLayout root, one ProgressBar and no bound variables, so
 * its only state is a dirty flag. Construction maps the views, clears the root's tag and marks
 * everything dirty. executeBindings just clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressBinding extends LayoutProgressBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progressBar2, 1);
    }

    public ProgressBinding(DataBindingComponent component, View view) {
        // Two slots: slot 0 holds the root view and slot 1 holds the progress bar registered in
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, /* numBindings */2, INCLUDES, sViewsWithIds));
    }

    private ProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ProgressBar) bindings[1]);

        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
