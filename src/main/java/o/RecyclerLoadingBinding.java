/*
 * Binds a layout holding a RecyclerView and an included loading indicator by resolving views by id
 * into fixed slots and passing them to the base binding. It has no variables or observed fields,
 * so its dirty flag only records whether a rebind was requested. The constructor and invalidateAll
 * set the flag, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLoadingBinding extends BaseRecyclerLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to the slots of the array built by mapBindings: the recycler view goes to 1
     * and the loading indicator layout goes to 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout loadingIndicator;

    static {
        viewIdMap.put(com.torlavia.stockplus.R.id.recycler_view, 1);
        viewIdMap.put(com.torlavia.stockplus.R.id.loading_indicator_relative_layout, 2);
    }

    public RecyclerLoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the slot count and matches indices 0 to 2 read below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewIdMap));
    }

    private RecyclerLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LoadingIndicatorBinding) objArr[2], (RecyclerView) objArr[1]);
        this.loadingIndicator = (RelativeLayout) objArr[0];
        this.loadingIndicator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every id as handled but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This only clears the flag because there are no expressions to apply to views.
            this.dirtyFlags = 0;
        }
    }
}
