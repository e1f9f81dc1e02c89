/*
 * Data binding class for a ConstraintLayout root holding three FinanceGraphView slots that are
 * handed to the abstract parent. The layout binds no variables: setVariable reports true for any
 * id without storing anything, and onFieldChange never reports a change. executeBindings only
 * clears mDirtyFlags under the lock, so a rebind just resets the pending state that invalidateAll
 * raised in the constructor.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

public final class FinanceGraphBinding extends AbstractFinanceGraphBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // graph1, graph2 and graph3 go to slots 1 to 3; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.graph1, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.graph2, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.graph3, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FinanceGraphBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three graphs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinanceGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FinanceGraphView) bindings[1]
            , (FinanceGraphView) bindings[2]
            , (FinanceGraphView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is held in mboundView0, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only zeroes the flags, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
