/*
 * Binds a row layout with three text views. The constructor maps view ids into an array, passes
 * the text views to the superclass, and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings set, read and clear one shared flag under the same lock.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemDateValueRateBindingImpl extends ItemDateValueRateBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each text view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_date, 1);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_value, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_rate, 3);
    }

    public ItemDateValueRateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus three text views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private ItemDateValueRateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes date, rate, value, so slots 1, 3, 2 are passed in that order.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
