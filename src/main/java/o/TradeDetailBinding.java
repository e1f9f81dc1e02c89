/*
 * Binds a trade-detail layout in which a LinearLayout root holds four text views for trade price,
 * change price, unsettled trade volume and accumulated trade volume. The public constructor maps
 * the inflated tree into a five-slot array, passes slots 1 to 4 to the base class and keeps slot 0
 * as the root. There are no variables, so dirtyFlags only tracks whether a rebind is pending, and
 * executeBindings merely resets it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TradeDetailBinding extends TradeDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its bindings-array slot: trade price 1, change price 2, unsettled
     * volume 3, accumulated volume 4.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true before the first invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.tv_trade_price, 1);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.tv_change_price, 2);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.tv_unsettled_trade_volume, 3);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.tv_acc_trade_volume, 4);
    }

    public TradeDetailBinding(DataBindingComponent component, View root) {
        // The count of 5 is the root in slot 0 plus the four mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the order slot 4, 2, 1, 3 (accumulated volume,
        // change price, trade price, unsettled volume), not in slot order.
        super(bindingComponent, root, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind is called only after the lock on this binding has been released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any variable id, though the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so running the bindings only marks them as up to
            // date.
            this.dirtyFlags = 0;
        }
    }
}
