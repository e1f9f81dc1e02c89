/*
 * Binds a price layout: a LinearLayout root with five text views for time, price, change price,
 * change rate and dollar rate. The layout has no binding variables or expressions, so the only
 * state is one dirty flag. The constructor sets it through invalidateAll, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. The views are handed to the superclass
 * once and are never updated here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class PriceInfoBinding extends AbstractPriceInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set), so the binding already counts as pending before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Maps each child view id to its slot in the array built by mapBindings; slot 0 is the
        // root, so the ids take slots 1 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_time, 1);
        sViewsWithIds.put(R.id.text_price, 2);
        sViewsWithIds.put(R.id.text_change_price, 3);
        sViewsWithIds.put(R.id.text_change_rate, 4);
        sViewsWithIds.put(R.id.text_us_dollar_rate, 5);
    }

    public PriceInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array size is 6: the root plus the five id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PriceInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in a different order from their slots: change price (3),
        // change rate (4), price (2), time (1), dollar rate (5).
        super(dataBindingComponent, view, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[5]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables, 1 is the only flag; any nonzero value means a rebind is pending.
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}
