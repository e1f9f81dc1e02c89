/*
 * Data-binding class for a layout whose views are all fixed: it collects the layout's id-tagged
 * views into an array and hands them to the parent class, with no variables or observed fields.
 * Dirty state lives in one flag word; invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since there is nothing to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class ExpectedTradeBinding extends GeneratedBindingWithIds {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * the ids take slots 1 through 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.test_layout, 1);
        sViewsWithIds.put(R.id.label_test_1, 2);
        sViewsWithIds.put(R.id.value_test_1, 3);
        sViewsWithIds.put(R.id.label_test_2, 4);
        sViewsWithIds.put(R.id.value_test_2, 5);
        sViewsWithIds.put(R.id.label_test_3, 6);
        sViewsWithIds.put(R.id.value_test_3, 7);
        sViewsWithIds.put(R.id.label_test_4, 8);
        sViewsWithIds.put(R.id.value_test_4, 9);
        sViewsWithIds.put(R.id.trade_strength_layout, 10);
        sViewsWithIds.put(R.id.label_1, 11);
        sViewsWithIds.put(R.id.trade_strength, 12);
        sViewsWithIds.put(R.id.expected_trade_price_layout, 13);
        sViewsWithIds.put(R.id.label_2, 14);
        sViewsWithIds.put(R.id.expected_trade_price, 15);
        sViewsWithIds.put(R.id.expected_trade_volume_layout, 16);
        sViewsWithIds.put(R.id.label_3, 17);
        sViewsWithIds.put(R.id.expected_trade_volume, 18);
        sViewsWithIds.put(R.id.divider_1, 19);
        sViewsWithIds.put(R.id.divider_2, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    public ExpectedTradeBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: the root at 0 plus the 21 id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ExpectedTradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent constructor's parameter order, not in slot order;
        // for example divider_1 sits at slot 19 yet is passed first.
        super(bindingComponent, root, (View) bindings[19], (View) bindings[20], (TextView) bindings[15],
                (LinearLayout) bindings[13], (TextView) bindings[18], (LinearLayout) bindings[16],
                (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8],
                (RecyclerView) bindings[21], (RelativeLayout) bindings[1], (TextView) bindings[12],
                (LinearLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root view's tag is cleared before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, so invalidating sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; the constructor's invalidateAll keeps this
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
