/*
 * Data-binding class for a price information layout that declares no variables. The constructor
 * maps the layout's views into an array once and hands them to the base binding, so afterwards the
 * only tracked state is whether a rebind is pending. invalidateAll sets a single dirty bit and
 * executeBindings clears it without binding anything else. hasPendingBindings reads that bit under
 * the same lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class InfoPriceBinding extends InfoPriceBaseBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout has no includes, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Dirty bits guarded by synchronized(this); any nonzero value means bindings are pending.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_11, 1);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_11, 2);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_14, 3);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_14, 4);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_12, 5);
        InfoPriceBinding.sViewsWithIds.put(R.id.divider_01, 6);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_03, 7);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_03, 8);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_03_1, 9);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_04, 10);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_04, 11);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_04_1, 12);
        InfoPriceBinding.sViewsWithIds.put(R.id.divider_02, 13);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_05, 14);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_05, 15);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_06, 16);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_06, 17);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_10, 18);
        InfoPriceBinding.sViewsWithIds.put(R.id.label_info_price_07, 19);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_07, 20);
        InfoPriceBinding.sViewsWithIds.put(R.id.info_price_08, 21);
    }

    public InfoPriceBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 22 slots: the root at 0 plus the 21 ids registered in the static block, numbered 1 to
        // 21.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, InfoPriceBinding.includedLayouts, InfoPriceBinding.sViewsWithIds));
    }

    private InfoPriceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each view is passed from its slot in the order the base constructor expects; for
        // example, the two dividers come from slots 6 and 13.
        super(dataBindingComponent, view, (View) array[6], (View) array[13], (android.widget.TextView) array[8], (android.widget.TextView) array[9], (android.widget.TextView) array[11], (android.widget.TextView) array[12], (android.widget.TextView) array[15], (android.widget.TextView) array[17], (android.widget.TextView) array[20], (android.widget.TextView) array[21], (android.widget.TextView) array[18], (android.widget.TextView) array[2], (android.widget.TextView) array[4], (android.widget.TextView) array[7], (android.widget.TextView) array[10], (AppCompatTextView) array[14], (AppCompatTextView) array[16], (AppCompatTextView) array[19], (android.widget.TextView) array[1], (android.widget.TextView) array[5], (android.widget.TextView) array[3]);
        // All bits stay set until invalidateAll below narrows them to the single bit 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout) array[0]).setTag((Object) null);
        // Tags the root view with this binding so the binding can be found from the view.
        this.setRootTag(view);
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is already visible.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id without storing anything, so callers always get true.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because the views have no binding expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
