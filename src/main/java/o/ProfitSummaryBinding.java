/*
 * Binds a ConstraintLayout holding four AppCompatTextView children for time, total, profit and
 * non-profit text, with no variables and no bound expressions. mapBindings fills a five-slot array
 * from the view tree, with slot 0 as the root, and the private constructor passes the text views
 * to ProfitSummaryBindingBase. The dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfitSummaryBinding extends ProfitSummaryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot in the mapBindings array, for example text_profit to
     * index 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_time, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_total, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_non_profit, 4);
    }

    public ProfitSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProfitSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the base constructor in the order 4, 3, 1, 2, that is non-profit, profit,
        // time, total.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to its root view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
