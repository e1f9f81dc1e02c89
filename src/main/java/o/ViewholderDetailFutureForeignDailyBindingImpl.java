/*
 * Binds a daily price row layout to seven text views held by its parent binding. A static table
 * maps the close, settlement and change price, rate, unsettled and accumulated volume and expiry
 * date ids to slots 1–7 of the array that mapBindings fills, with the LinearLayout root in slot 0.
 * The private constructor casts the slots in the parent's parameter order and calls invalidateAll.
 * No variables are declared, so executeBindings just clears the flag that marks the first pass as
 * pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderDetailFutureForeignDailyBindingImpl extends ViewholderDetailFutureForeignDailyBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_close_price, 1);
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_settlement_price, 2);
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_change_price, 3);
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_rate, 4);
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_unsettled_trade_volume, 5);
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_acc_trade_volume, 6);
        ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds.put(R.id.tv_expire_date, 7);
    }

    public ViewholderDetailFutureForeignDailyBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Array size 8 is the root slot plus the seven ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, ViewholderDetailFutureForeignDailyBindingImpl.includedLayouts, ViewholderDetailFutureForeignDailyBindingImpl.sViewsWithIds));
    }

    private ViewholderDetailFutureForeignDailyBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot order and argument order differ: tv_acc_trade_volume at slot 6 is passed first and
        // tv_close_price at slot 1 third. Adding an id therefore means updating both the table and
        // this call.
        super(dataBindingComponent, view, (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
