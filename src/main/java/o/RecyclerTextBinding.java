/*
 * Binds a layout whose LinearLayout root holds a title text view and a recycler view. There are no
 * variables, so the dirty flags only record whether a first pass is owed.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding extends SummaryHorizontalListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the title and recycler view ids to slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray sIdsMap;
    /**
     * Starts at -1, so a new binding reports pending work. invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout linearLayout;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_title, 1);
        sIdsMap.put(com.torlavia.stockplus.R.id.recycler_view, 2);
    }

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sIdsMap));
    }

    private RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the recycler first and the title second, which is the reverse of
        // their slot order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.linearLayout = linearLayout;
        // Clears the root's tag so the marker that mapBindings read no longer stays on the view.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything; no variable affects this binding.
        return true;
    }
}
