/*
 * Data binding for a date picker layout that declares no variables. It maps the root
 * ConstraintLayout and seven child views, found by id, into the base binding's fields. A single
 * dirty bit records that an invalidation is pending, and executeBindings only clears it because
 * there is nothing to bind.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DatePickerBindingImpl extends DatePickerBinding {

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root, and each slot
     * must match the cast used in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This id comes from a different R class than the other six.
        sparseIntArray.put(com.appsflyer.R.id.top, 1);
        sparseIntArray.put(com.torlavia.stockplus.R.id.picker, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.layout_begin_time, 3);
        sparseIntArray.put(com.torlavia.stockplus.R.id.picker_year, 4);
        sparseIntArray.put(com.torlavia.stockplus.R.id.picker_month, 5);
        sparseIntArray.put(com.torlavia.stockplus.R.id.picker_day, 6);
        sparseIntArray.put(com.torlavia.stockplus.R.id.submit, 7);
    }

    private DatePickerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the slot table, e.g. slot 6 holds picker_day as a NumberPicker.
        super(dataBindingComponent, view, (LinearLayout) objArr[3], (ConstraintLayout) objArr[2], (NumberPicker) objArr[6], (NumberPicker) objArr[5], (NumberPicker) objArr[4], (android.widget.TextView) objArr[7], (android.widget.TextView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public DatePickerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size 8 is the root plus the seven mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules executeBindings, which clears it.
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

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, clearing the flag is all that is needed for
            // hasPendingBindings to return false.
            this.mDirtyFlags = 0L;
        }
    }
}
