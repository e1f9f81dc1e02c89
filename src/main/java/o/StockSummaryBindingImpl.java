/*
 * Concrete binding for the profit summary layout. The public constructor has mapBindings fill a
 * 14-slot array from the view-id table. The private constructor reorders those slots into
 * ProfitCertificateBinding's parameter order and keeps slot 0 as the root ConstraintLayout.
 * Rebinding works on a dirty flag only.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class StockSummaryBindingImpl extends ProfitCertificateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 13, and slot 0 is the root; this gives the array
        // size 14 passed to mapBindings, which has to grow if a view is added.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_update_at, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_profit, 4);
        sViewsWithIds.put(R.id.center_division, 5);
        sViewsWithIds.put(R.id.text_amount_label, 6);
        sViewsWithIds.put(R.id.text_amount, 7);
        sViewsWithIds.put(R.id.text_average_label, 8);
        sViewsWithIds.put(R.id.text_average, 9);
        sViewsWithIds.put(R.id.text_total_buy_price_label, 10);
        sViewsWithIds.put(R.id.text_total_buy_price, 11);
        sViewsWithIds.put(R.id.text_base_price_label, 12);
        sViewsWithIds.put(R.id.text_base_price, 13);
    }
    private final ConstraintLayout rootLayout;

    public StockSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StockSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AutoSizeTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flag value with 0x1 and requests a rebind,
        // so hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change marks the binding dirty.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
