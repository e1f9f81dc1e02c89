/*
 * Binds a feed screen's layout (swipe refresh, list, sticky container, error view and progress
 * indicator) to typed fields without binding any variables. The public constructor maps the
 * inflated views into a six-slot array, and the private one hands slots 1 to 5 to the superclass
 * and keeps slot 0 as the root. Rebinding works through mDirtyFlags: construction calls
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings later
 * clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FeedFragmentBindingImpl extends FeedFragmentBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.swipe_refresh, 1);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.recycler_view, 2);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.container_sticky, 3);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.error_layout, 4);
        VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.progress_bar, 5);
    }

    private final FrameLayout rootLayout;

    /**
     * Starts at -1, so any nonzero value means a rebind is pending; it is set to 1 by
     * invalidateAll and cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FeedFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent,
             view,
             mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    private FeedFragmentBindingImpl(DataBindingComponent bindingComponent,
                              View view,
                              Object[] bindings) {
            // The arguments follow the superclass parameter order, not slot order; for example,
            // the sticky container comes from slot 3, as VIEW_ID_MAP assigns. Each cast must match
            // the view type in the layout, or a ClassCastException is thrown here.
            super(bindingComponent,
                  view,
                  (FrameLayout) bindings[3],
                  (ErrorLayoutView) bindings[4],
                  (CircularProgressIndicator) bindings[5],
                  (RecyclerView) bindings[2],
                  (ColoredSwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag on the root is cleared, and setRootTag then stores this binding on the view so
        // the library can find it from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, but no value is kept, because executeBindings
        // binds nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
