/*
 * Data-binding implementation for a layout whose ConstraintLayout root holds a swipe-refresh
 * layout, a RecyclerView and a network-error ActionButton, found by id and handed to
 * RefreshListBinding. With no bound variables, setVariable reports every variable as accepted and
 * onFieldChange reports no change, while the dirty flag only records that a rebind is pending:
 * construction and invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RefreshListBindingImpl extends RefreshListBinding {

    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    public RefreshListBindingImpl(DataBindingComponent databindingcomponent, View view)
    {
        // Four slots: 0 is the root, and VIEW_IDS puts the refresh layout in slot 1, the recycler
        // view in 2 and the error button in 3, matching the casts in the private constructor.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private RefreshListBindingImpl(DataBindingComponent databindingcomponent, View view, Object bindings[])
    {
        super(databindingcomponent, view, (ActionButton)bindings[3], (RecyclerView)bindings[2], (ColoredSwipeRefreshLayout)bindings[1]);
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout)bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }


    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    static 
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.torlavia.stockplus.R.id.refresh_layout, 1);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.recyclerview, 2);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.layout_network_error, 3);
    }
}
