/*
 * Binds a list screen whose root FrameLayout holds a swipe-refresh layout, a recycler view, a
 * sticky container, an error layout and a progress indicator. The static id map gives these
 * binding slots 1 to 5, with the root at 0, and the constructor hands the views to the base class;
 * with no variables, the dirty flag only tracks the rebind cycle, set to 1 by invalidateAll and
 * cleared by executeBindings.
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

public final class SwipeRefreshListBinding extends SwipeRefreshListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public SwipeRefreshListBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshListBinding(DataBindingComponent component2, View root, Object[] bindings) {
        // The base constructor takes the views in slot order 3, 4, 0, 5, 2, 1, so each cast must
        // match both its slot's view and the parameter position; the error layout slot is cast to
        // StdScalarDeserializer.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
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
