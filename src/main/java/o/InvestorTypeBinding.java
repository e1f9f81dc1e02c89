/*
 * Data-binding implementation for a layout of twelve text views under a LinearLayout root, with no
 * bound variables or observed fields. The constructor maps the inflated views into a 13-slot array
 * and hands them to the base class. Binding work reduces to a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InvestorTypeBinding extends InvestorTypeBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each text view id to its slot in the array that mapBindings fills; slot 0 is left for
     * the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout container;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_individual, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_foreigner, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_institution, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_financial_investment, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_insurance, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_mutual_fund, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_bank, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_etc_financial, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_pension_fund, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_private_equity_fund, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_etc_corporation, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_etc_foreigners, 12);
    }

    public InvestorTypeBinding(DataBindingComponent dataBindingComponent, View view) {
        // Thirteen slots: the root plus the twelve ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, INCLUDES, sViewsWithIds));
    }

    private InvestorTypeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Text views are passed in the base-class parameter order, which differs from slot order,
        // so slot 7 goes first and slot 1 seventh.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has used it.
        this.container.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, which runs executeBindings and resets
        // the flag to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
