/*
 * Binds an alarm row. mapBindings walks the inflated view and places the root and the four id'd
 * views in a five-slot array, and the private constructor hands those slots to the base fields.
 * The dirty flags only track whether a rebind is pending, since executeBindings writes no view
 * values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AlarmItemBinding extends AlarmItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_icon, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_alarm_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_alarm_desc, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_alarm, 4);
    }

    public AlarmItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the array size: the root plus the four ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AlarmItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow the id table; for example, slot 4 (image_alarm) becomes imageAlarm and slot
        // 0 becomes rootLayout.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[4], (ImageView) objArr[1], (ConstraintLayout) objArr[0], (android.widget.TextView) objArr[3], (android.widget.TextView) objArr[2]);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Marks all bindings dirty; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
