/*
 * Data binding for a profit summary layout made of a title, an update time, a guideline and four
 * label and value text pairs. It maps twelve views and has no variables or expressions to
 * evaluate. Its only state is the dirty flag: invalidateAll sets it, and executeBindings clears it
 * without changing any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PostProfitLegacyBindingImpl extends PostProfitLegacyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids map to slots 1 through 11; slot 0 is the root container, which is found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRootContainer;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_update_at, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.center_division, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_amount_label, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_amount, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_average_label, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_average, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_label, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_rate, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_price_label, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_price, 11);
    }

    public PostProfitLegacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PostProfitLegacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // the guideline in slot 3 comes first and the title in slot 1 comes tenth.
        super(bindingComponent, root, (Guideline) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // The value -1 sets every bit before invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.mRootContainer = (ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first binding pass, because invalidateAll
            // sets the flag and only executeBindings clears it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is all this pass does, since no view depends on a variable.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
