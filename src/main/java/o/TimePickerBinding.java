/*
 * Binds a time-picker layout whose root is a ConstraintLayout. The inner picker layout, a
 * begin-time row, three NumberPickers for AM/PM, hour and minute, a submit text and a top text are
 * handed to the base class. The static block maps seven view ids to slots 1 to 7 of the array
 * mapBindings fills, with the root at slot 0. Nothing is bound to data, so the dirty flag only
 * records whether a rebind was requested since the last executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TimePickerBinding extends TimePickerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TimePickerBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at index 0 plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base constructor's order differs from slot order. For example, the begin-time
        // LinearLayout from slot 3 comes before the picker ConstraintLayout from slot 2, and the
        // top text from slot 1 comes last.
        super(bindingComponent, view, (LinearLayout) views[3], (ConstraintLayout) views[2], (NumberPicker) views[4], (NumberPicker) views[5], (NumberPicker) views[6], (android.widget.TextView) views[7], (android.widget.TextView) views[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This id is read from com.appsflyer.R, not from the app's own R class.
        sparseIntArray.put(com.appsflyer.R.id.top, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.picker, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_begin_time, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.picker_am_pm, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.picker_hour, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.picker_minute, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
