/*
 * A generated data binding for an empty-state list layout that has no bound variables. It maps the
 * root LinearLayout and three child views by id, then tracks only one dirty flag, so a rebind does
 * nothing except clear that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class ListEmptyStateBinding extends ListEmptyStateBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns, while slot 0
     * holds the root view.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll
     * resets the flag and executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.viewEmptyDescription, 1);
        VIEW_IDS.put(R.id.viewEmptyImage, 2);
        VIEW_IDS.put(R.id.viewLoading, 3);
    }

    public ListEmptyStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots cover the root plus the three ids in VIEW_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ListEmptyStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the VIEW_IDS slots: slot 2 (viewEmptyImage) is a RecyclerView, slot 3
        // (viewLoading) is a LinearLayout, and slot 1 (viewEmptyDescription) is a RelativeLayout.
        super(dataBindingComponent, view, (RecyclerView) objArr[2], (LinearLayout) objArr[3], (RelativeLayout) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because the binding has no variables that would need to be
            // written into views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
