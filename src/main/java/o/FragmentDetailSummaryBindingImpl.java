/*
 * Data binding for a layout with a recycler view, an error view and a progress indicator, none of
 * which take bound variables. The constructor maps the inflated view tree once, passes the three
 * child views to the superclass and marks the binding dirty. After that the binding only tracks
 * one pending flag, which invalidateAll sets and executeBindings clears.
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

public final class FragmentDetailSummaryBindingImpl extends common.FragmentDetailSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root.
     */
    private static final SparseIntArray viewIds;
    private long pendingFlags;
    private final FrameLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
        viewIds.put(R.id.error_layout, 2);
        viewIds.put(R.id.progress_bar, 3);
    }

    public FragmentDetailSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the slot count: the root plus the three ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
    }

    private FragmentDetailSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order follows viewIds: 1 is the recycler view, 2 the error layout and 3 the
        // progress bar.
        super(dataBindingComponent, view, (StdScalarDeserializer) objArr[2], (CircularProgressIndicator) objArr[3], (RecyclerView) objArr[1]);
        this.pendingFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.root = frameLayout;
        frameLayout.setTag(null);
        // The root's own tag is cleared, and setRootTag then stores this binding on the view so it
        // can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as accepted although none is stored, because this layout declares
        // no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the dirty flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }
}
