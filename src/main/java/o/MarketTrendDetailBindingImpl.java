/*
 * Concrete data-binding class for a market trend row layout with seven views that carry ids. The
 * public constructor gathers the root and those views into an array. The private one casts each
 * slot to its widget type for the superclass, then tags the root and schedules a first rebind.
 * With no bound variables or observable fields, the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MarketTrendDetailBindingImpl extends MarketTrendDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.manage, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.name, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.price, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.sign, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.change_rate, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.trade_price, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.order, 7);
    }

    public MarketTrendDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 8 is the root at slot 0 plus the seven ids at slots 1 to 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private MarketTrendDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order: for example slot 5 (change_rate) goes first and
        // slot 1 (manage) second, so moving a view means changing both the casts and the
        // superclass parameters.
        super(dataBindingComponent, view, (AutoSizeTextView) objArr[5], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[7], (AutoSizeTextView) objArr[3], (AppCompatImageView) objArr[4], (AutoSizeTextView) objArr[6]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
