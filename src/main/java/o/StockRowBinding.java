/*
 * Binds a LinearLayout row with name, price, amount and rate text views plus manage and gap image
 * views, and no variables or bound expressions. mapBindings fills a seven-slot array with slot 0
 * as the root, and the private constructor hands slots 1 to 6 to StockRowBindingBase. A dirty flag
 * records whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StockRowBinding extends StockRowBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true before anything runs; invalidateAll sets it to 1
     * and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.manage, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.name, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.price, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.amount, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.gap, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rate, 6);
    }

    public StockRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private StockRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base constructor takes slots 4, 5, 1, 2, 3, 6, that is amount, gap, manage, name,
        // price, rate.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[4], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[6]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind is called outside the lock, after the flag has changed.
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
        // Reports every variable as handled without storing it.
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
        // Always reports no change.
        return false;
    }
}
