/*
 * Concrete binding for one sales composition row: it maps a dot image, a name text and a percent
 * text to slots 1 to 3 and passes them to SalesCompositionItemBinding. The root LinearLayout takes
 * slot 0, and no variables are bound, so the dirty flag only records requested rebinds.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderDetailCompanySalesCompositionItemBinding extends SalesCompositionItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    /**
     * Set to -1 at creation so hasPendingBindings is true before the first executeBindings;
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    static {
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.image_dot, 1);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_name, 2);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_percent, 3);
    }

    public ViewholderDetailCompanySalesCompositionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three registered ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private ViewholderDetailCompanySalesCompositionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passed in slot order 1, 2, 3, which is image_dot, text_name, text_percent.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings; the flag set just before makes hasPendingBindings report true
        // in the meantime.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as set, and its value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
