/*
 * Concrete binding for a stock detail layout whose views are all static. The static table gives
 * each view with an ID a slot, and the constructor hands those slots to the base class. The
 * dirty-flag methods keep the binding lifecycle working without ever writing to a view. Since
 * there are no variables or observable fields, a rebind only clears the flag.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StockDetailBindingImpl extends BaseStockDetailBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is the root and slots 1
     * to 9 hold the rows, values and detail view, so mapBindings is asked for 10 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.layout_row_first, 1);
        sparseIntArray.put(R.id.layout_row_second, 2);
        sparseIntArray.put(R.id.text_value_first, 3);
        sparseIntArray.put(R.id.text_value_second, 4);
        sparseIntArray.put(R.id.text_value_third, 5);
        sparseIntArray.put(R.id.text_value_fourth, 6);
        sparseIntArray.put(R.id.layout_row_third, 7);
        sparseIntArray.put(R.id.view_detail_info, 8);
        sparseIntArray.put(R.id.layout_row_fourth, 9);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public StockDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to its view type in the order the base constructor expects. The root tag is
     * then cleared and set, and invalidateAll schedules the first pass.
     */
    private StockDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[5], (LinearLayout) objArr[1], (LinearLayout) objArr[9], (TextView) objArr[4], (LinearLayout) objArr[2], (DetailInfoView) objArr[8], (LinearLayout) objArr[7]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the 1 set by invalidateAll, counts as pending until
            // executeBindings zeroes it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
