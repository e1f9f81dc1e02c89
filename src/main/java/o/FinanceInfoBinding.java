/*
 * Data binding for a finance-info layout with no bound variables: six views are mapped by id into
 * a seven-slot array and passed to the base class, while the ConstraintLayout root in slot 0 is
 * kept here as mRoot. Only a dirty flag is tracked; invalidateAll sets it and requests a rebind,
 * and executeBindings just clears it.
 */
package o;

public final class FinanceInfoBinding extends FinanceInfoBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * All bits set, so hasPendingBindings reports true until the first executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_value1, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_value2, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_baseline, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_label1, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_label2, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_estimated, 6);
    }

    public FinanceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: the root at 0 plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FinanceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (EstimatedLabelView) bindings[6],

                (androidx.appcompat.widget.AppCompatTextView) bindings[4],

                (androidx.appcompat.widget.AppCompatTextView) bindings[5],

                (android.view.View) bindings[3],

                (com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView) bindings[1],

                (com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView) bindings[2]);

        // The root is not among the base-class arguments, so this class keeps its own reference
        // from slot 0.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.mRoot.setTag(null);
        setRootTag(root);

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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
