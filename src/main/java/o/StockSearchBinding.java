/*
 * Data-binding class for a LinearLayout root with three TextViews and a RecyclerView, found by the
 * ids in the static block. No bindable variables exist, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class StockSearchBinding extends StockSearchBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the ids take slots 1 to 4, so mapBindings is asked for 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_host, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.current, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 4);
    }

    public StockSearchBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StockSearchBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 4, 2, 1 rather than numerically; each cast relies on
        // the index its id was given in the static block.
        super(dataBindingComponent, root, (android.widget.TextView) bindings[3], (RecyclerView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no per-variable state; requestRebind schedules
            // executeBindings, which clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though none is stored.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
