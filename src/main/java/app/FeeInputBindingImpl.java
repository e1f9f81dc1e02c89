/*
 * Binds the fee input layout. A static table assigns each child view id a slot in the bound-view
 * array, and the constructor maps the layout into ten slots, hands nine child views to
 * FeeInputBinding and keeps slot 0 as the root ConstraintLayout. The binding has no variables or
 * observed fields, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.FeeInputBinding;

public final class FeeInputBindingImpl extends FeeInputBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers 1 to 9 for child views; the root needs no entry because it takes slot 0.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(com.appsflyer.R.id.title, 1);
        ids.put(R.id.label, 2);
        ids.put(R.id.layout_fee_input, 3);
        ids.put(R.id.edit_text, 4);
        ids.put(R.id.percent, 5);
        ids.put(R.id.desc, 6);
        ids.put(R.id.button_layout, 7);
        ids.put(R.id.cancel, 8);
        ids.put(R.id.submit, 9);
    }

    public FeeInputBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 10 slots: the root at index 0 plus the nine ids in the static table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
    }

    private FeeInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Arguments follow FeeInputBinding's parameter order, not slot order, so slot 7 comes
        // first and slot 1 last.
        super(bindingComponent, view, (ConstraintLayout) boundViews[7], (TextView) boundViews[8], (TextView) boundViews[6],
                (EditText) boundViews[4], (TextView) boundViews[2], (ConstraintLayout) boundViews[3], (TextView) boundViews[5],
                (TextView) boundViews[9], (TextView) boundViews[1]);
        // All bits set here; invalidateAll below then narrows the flags to 1 and requests a
        // rebind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
