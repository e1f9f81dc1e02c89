/*
 * Binds the same list structure as SwipeRefreshListBinding, but for
 * SwipeRefreshListAltBaseBinding: the root FrameLayout at slot 0, and the swipe refresh, recycler
 * view, sticky container, error layout and progress indicator at slots 1 to 5 from the static id
 * map. With no variables, the dirty flag only records whether a rebind is pending: -1 at
 * construction, 1 after invalidateAll, 0 after executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SwipeRefreshListBindingAlt extends SwipeRefreshListAltBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public SwipeRefreshListBindingAlt(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots, one for the root plus one for each of the five ids.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshListBindingAlt(DataBindingComponent component2, View root, Object[] bindings) {
        // Slots reach the base constructor reordered as 3, 4, 0, 5, 2, 1; changing a slot number
        // in the id map means changing the matching cast here.
        super(component2, root, (FrameLayout) bindings[3], (StdScalarDeserializer) bindings[4], (FrameLayout) bindings[0], (CircularProgressIndicator) bindings[5], (RecyclerView) bindings[2], (ColoredSwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.container_sticky, 3);
        sViewsWithIds.put(R.id.error_layout, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
}
