/*
 * Binding for a LinearLayout that includes the same child item layout three times and forwards
 * binding lifecycle calls to the three child bindings. Bits 1, 2 and 4 of the dirty flags record a
 * change reported by the first, second or third child, and bit 8 records a full invalidation.
 * hasPendingBindings combines these flags with the children's own state, and executeBindings
 * clears the flags and then executes each child in turn.
 */
package o;

import databinding.ViewholderTradingTrendsOverallDetailItemChildBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TradingTrendsOverallDetailBinding extends TradingTrendsOverallDetailLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mContainer;

    static {
        // The three includes sit inside slot 0, the root, and fill slots 1 to 3, giving four slots
        // for mapBindings; no views are bound by id alone.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"viewholder_trading_trends_overall_detail_item_child", "viewholder_trading_trends_overall_detail_item_child", "viewholder_trading_trends_overall_detail_item_child"}, new int[]{1, 2, 3}, new int[]{com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_item_child, com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_item_child, com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_item_child});
    }

    public TradingTrendsOverallDetailBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private TradingTrendsOverallDetailBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (ViewholderTradingTrendsOverallDetailItemChildBinding) os[1], (ViewholderTradingTrendsOverallDetailItemChildBinding) os[2], (ViewholderTradingTrendsOverallDetailItemChildBinding) os[3]);
        // Registering each child as contained ties it to this binding, so the child's change
        // notifications reach onFieldChange.
        setContainedBinding(this.firstChild);
        setContainedBinding(this.secondChild);
        setContainedBinding(this.thirdChild);
        this.mContainer = (LinearLayout) os[0];
        this.mContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops any pending child bits; each child is then
            // invalidated itself so that its own views are rebound too.
            this.mDirtyFlags = 8;
        }
        this.firstChild.invalidateAll();
        this.secondChild.invalidateAll();
        this.thirdChild.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock; the children are asked
            // outside the lock, in order, and the first one with pending work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstChild.hasPendingBindings()) {
            return true;
        }
        if (this.secondChild.hasPendingBindings()) {
            return true;
        }
        if (this.thirdChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstChild.setLifecycleOwner(lifecycleOwner);
        this.secondChild.setLifecycleOwner(lifecycleOwner);
        this.thirdChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the first, second and third child, and any other id
        // reports no change. For example, if the second child reports field 0, onChangeSecondChild
        // sets bit 2 and mDirtyFlags goes from 0 to 2.
        if (localFieldId == 0) {
            return onChangeFirstChild((ViewholderTradingTrendsOverallDetailItemChildBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSecondChild((ViewholderTradingTrendsOverallDetailItemChildBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeThirdChild((ViewholderTradingTrendsOverallDetailItemChildBinding) object, fieldId);
    }

    private boolean onChangeFirstChild(ViewholderTradingTrendsOverallDetailItemChildBinding child, int fieldId) {
        // Only field id 0 marks this child's bit dirty and returns true; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondChild(ViewholderTradingTrendsOverallDetailItemChildBinding child, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdChild(ViewholderTradingTrendsOverallDetailItemChildBinding child, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // No values are bound here, so rebinding the children in the order first, second, third is
        // all the work. Because the flags are cleared before this, a child change during execution
        // sets a fresh bit.
        executeBindingsOn(this.firstChild);
        executeBindingsOn(this.secondChild);
        executeBindingsOn(this.thirdChild);
    }
}
