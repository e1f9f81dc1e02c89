/*
 * Binding for a stock information summary layout that has no variables. The constructor maps
 * fourteen views (the root plus help icon, logo, market cap, sector, sales, profit, PER and
 * dividend fields) into the superclass fields. After that, a rebind only clears the dirty flag, so
 * the views keep whatever the layout or other code sets on them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StockInfoBinding extends StockInfoSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    /**
     * Every view besides the root has a plain id and no binding expression, so all slots except 0
     * come from this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_stockinfo_help, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.constraint_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_logo, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_market_cap, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_market_cap_value, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sector, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sector_value, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sales_value, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_op_profit_value, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_net_profit_value, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_per_value, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dividend_earning_rate, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dividend_price, 13);
    }
    public StockInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots: 0 is the root LinearLayout, and 1 to 13 are filled from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private StockInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in its own order, not slot order; for example, slot 2,
        // the constraint layout, comes first, and slot 7, the sector value, is the only
        // AutoSizeTextView.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[2], (ImageView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[6], (AutoSizeTextView) objArr[7]);
        this.mDirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) objArr[0];
        this.rootLayout = rootLayout;
        // The root's binding tag is cleared once it has been mapped.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending bind because nothing else is tracked.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, since no view here depends on a variable.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
