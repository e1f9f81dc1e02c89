/*
 * Data binding for a frame layout holding a list, an error layout and a circular progress
 * indicator, with no bound variables. The static table assigns the three child ids to slots 1 to 3
 * of a four-slot array, with slot 0 being the root. The private constructor passes them to the
 * parent in the order error, progress, list, then schedules a first rebind. executeBindings only
 * clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListProgressBindingImpl extends ListProgressBinding {
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.error_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progress_bar, 3);
    }

    public ListProgressBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, ListProgressBindingImpl.sIncludes, ListProgressBindingImpl.sViewsWithIds));
    }
    private ListProgressBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2, then 3, then 1.
        super(component, root, ((ErrorStateLayout)bindings[2]), ((CircularProgressIndicator)bindings[3]), ((RecyclerView)bindings[1]));
        this.mDirtyFlags = -1L;
        FrameLayout layout = (FrameLayout)bindings[0];
        this.rootLayout = layout;
        // Clears the root's tag that was used during mapping.
        layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind for hasPendingBindings.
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
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable as set without storing it.
        return true;
    }
}
