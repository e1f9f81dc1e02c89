/*
 * Concrete binding for the favorite average-calculation row. The static table gives each named
 * view a slot, and the constructor casts those slots into the fields of CategoryItemBinding. The
 * dirty-flag methods only track whether a rebind is pending. No variables are bound, so executing
 * bindings clears the flag and touches no view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderFavoriteAverageCalcItemBinding extends CategoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slots 1 to 6 follow this table and slot 0 is the root, hence the 7 passed to
        // mapBindings.
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.text_group_name, 1);
        sparseIntArray.put(R.id.text_stock_count, 2);
        sparseIntArray.put(R.id.layout_right_info, 3);
        sparseIntArray.put(R.id.text_average_price, 4);
        sparseIntArray.put(R.id.text_profit_rate, 5);
        sparseIntArray.put(R.id.image_icon, 6);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ViewholderFavoriteAverageCalcItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewholderFavoriteAverageCalcItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order must match the parent constructor: the icon comes from slot 6 and the
        // root ConstraintLayout from slot 0. The info block comes from slot 3, then average price
        // from 4, group name from 1, profit rate from 5 and stock count from 2.
        super(dataBindingComponent, view, (ImageView) objArr[6], (ConstraintLayout) objArr[0], (LinearLayout) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[5], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // The layout-assigned tag is cleared first, then setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
