/*
 * Concrete data binding for the dividend summary row. mapBindings fills eight slots: slot 0 is the
 * root LinearLayout and slots 1 to 7 are the ids listed in the static block. The constructor hands
 * slots 7, 3, 4, 2, 5, 6 and 1 to DividendViewHolder in its parameter order. With no variables or
 * observed fields, the only state is a dirty flag: construction sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderDetailSummaryDividendBinding extends DividendViewHolder {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; changing a slot number here requires changing the matching cast in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dividend_rate, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dividend_earning_rate_average, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dividend_price, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_property, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_property_average_3year, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_go_detail, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because there are no observable fields whose changes could need a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it, so setting a variable never marks the
        // binding dirty.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all the work.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ViewholderDetailSummaryDividendBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots: the root plus seven mapped ids. A smaller count would leave no room for slot 7
        // during mapping.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewholderDetailSummaryDividendBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Attaches this binding to the root view's tag so it can be retrieved from the view.
        setRootTag(view);
        invalidateAll();
    }
}
