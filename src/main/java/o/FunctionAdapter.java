/*
 * Data binding for a price table layout with no variables or expressions. The static map places
 * nine view ids into slots 1 to 9. The root TableLayout at slot 0 goes to PriceTableBinding, which
 * exposes it as priceTable. dirtyFlags holds one bit, which invalidateAll sets and executeBindings
 * clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FunctionAdapter extends PriceTableBinding {
    
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_open_title, 1);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.opening_price, 2);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.opening_rate, 3);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_high_title, 4);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.high_price, 5);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.high_rate, 6);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_low_title, 7);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.low_price, 8);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.low_rate, 9);
    }
    
    public FunctionAdapter(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root table plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }

    private FunctionAdapter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow viewIdToIndex, with slot 0, the root TableLayout, passed in
        // the table position.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TableLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1]);
        // The root is reached through the inherited priceTable field because this class keeps no
        // field of its own for it.
        this.priceTable.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit used is 1, because there are no expressions to track one by one.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole update.
            this.dirtyFlags = 0L;
        }
    }
}
