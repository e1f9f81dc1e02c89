/*
 * Binds a list layout: a FrameLayout root holding a RecyclerView, a sticky frame and a circular
 * progress indicator. There are no binding variables, so a single dirty flag is the only state.
 * invalidateAll in the constructor sets it, executeBindings clears it, and hasPendingBindings
 * reports it. The views are passed to the superclass once and are not touched again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressListBindingImpl extends AbstractProgressListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        // Maps view ids to mapBindings slots; slot 0 is the root, so these ids take slots 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.frame_sticky, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public ProgressListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size is 4: the root plus three id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProgressListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass order differs from slot order: sticky frame (2), progress indicator (3),
        // recycler view (1).
        super(dataBindingComponent, view, (FrameLayout) objArr[2], (CircularProgressIndicator) objArr[3], (RecyclerView) objArr[1]);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used, since the layout has no variables.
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Claims every variable id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }
}
