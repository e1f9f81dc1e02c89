/*
 * Binds a layout whose linear-layout root holds a single RecyclerView. It uses a two-slot view
 * array and a single dirty bit. No variables or observed fields feed it, so executeBindings only
 * clears that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class RecyclerBindingAltImpl extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecyclerBindingAltImpl(DataBindingComponent component, View root) {
        // 2 slots: root plus recyclerView.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBindingAltImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; setting it makes hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
