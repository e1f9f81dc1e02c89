/*
 * Binds a layout whose root LinearLayout holds two LinearLayouts found by view id. It has no bound
 * variables, so a rebind only clears the dirty flag. The public constructor resolves the views
 * into a three-slot array, and the private one hands them to the base class and schedules the
 * first bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DualLayoutBindingImpl extends DualLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private final LinearLayout mainLayout;

    /**
     * Maps view ids to slots in the array filled by mapBindings; slot 0 holds the root, which has
     * no entry here.
     */
    private static final SparseIntArray viewIdToIndex;
    /**
     * A nonzero value means bindings are pending; reads and writes synchronize on this.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(TradingR.id.setSelectAllOnFocus, 1);
        viewIdToIndex.put(TradingR.id.SafeContinuationCompanion, 2);
    }

    public DualLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdToIndex));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private DualLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the base class's first layout argument and slot 1 its second, so this order
        // follows the id map above.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mainLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Flags start as all ones; invalidateAll then sets them to 1 and requests the first
        // executeBindings pass.
        invalidateAll();
    }
}
