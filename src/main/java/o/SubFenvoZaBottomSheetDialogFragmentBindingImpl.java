/*
 * Concrete ReportBinding for a layout with no binding expressions. It locates fourteen id-tagged
 * views plus the root, passes them to the ReportBinding constructor and tracks a single dirty
 * flag. The public constructor lets mapBindings fill a 15-slot array, with slot 0 for the root and
 * the rest placed by the indices in sViewsWithIds. The private constructor casts each slot to its
 * view type in the order the superclass expects. Binding runs clear the dirty flag and set no view
 * values.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SubFenvoZaBottomSheetDialogFragmentBindingImpl extends ReportBinding {

    /**
     * It starts as -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; for example, rv_report goes
        // to slot 3, which the private constructor casts to RecyclerView.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_select, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rv_report, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_warning, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.btn_etc_submit, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_etc, 6);
        sViewsWithIds.put(com.appsflyer.R.id.title, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_input, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.edit_text, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.length, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.button_layout, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.cancel, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progress, 14);
    }

    public SubFenvoZaBottomSheetDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root at 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubFenvoZaBottomSheetDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag registers this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields to track
                // separately.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
