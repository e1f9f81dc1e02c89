/*
 * Binding implementation for a layout that has no bound variables. It maps twelve id-tagged child
 * views into the ForeignLimitBinding base fields and keeps one dirty flag, which executeBindings
 * only clears. setVariable accepts every id without storing anything, and onFieldChange always
 * reports no change. As a result, no data reaches the views through this class; callers set them
 * through the base fields.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ForeignLimitBindingImpl extends ForeignLimitBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, and slots 1 to
     * 12 hold the views listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;
    
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_total_count, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_circulating_rate, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_circulating_count, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_foreign_rate, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_foreign_count, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linear_foreign_limit, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_limit_rate, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_limit_count, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_burnout_rate, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_burnout_count, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.plus_tip_layout, 12);
    }
    
    public ForeignLimitBindingImpl(DataBindingComponent component, View root) {
        // 13 slots: the root plus the twelve id-mapped views.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    
    private ForeignLimitBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 7
        // (linear_foreign_limit) comes first and slot 12 second.
        super(component, root, (LinearLayout) bindings[7], (PlusTipLayout) bindings[12], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id while storing nothing.
        return true;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0L;
        }
    }
}
