/*
 * Data-binding class for a wrapper layout whose LinearLayout root holds one tagged
 * WrapperItemView. It has no variables to bind, so it only tracks a dirty flag. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class WrapperBindingImpl extends WrapperBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.wrapper_item, 1);
    }

    public WrapperBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the wrapper_item view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    private WrapperBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (WrapperItemView) objArr[1]);
        // The -1 is replaced at once by invalidateAll below, which sets the flag to 1 and
        // schedules the first bind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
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
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable as handled but stores nothing.
        return true;
    }
}
