/*
 * Binds a layout whose root is a FrameLayout holding three TextViews found by id. It declares no
 * variables and observes no fields, so executing bindings only clears the dirty flag. The public
 * constructor maps the view tree into a four-slot array, and the private one unpacks that array,
 * passes the text views to the superclass and schedules a first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class AlarmBlockButtonsBindingImpl extends AlarmBlockButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each button's view id to its slot in the array that mapBindings fills; slot 0 is always
     * the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        viewsWithIds.put(R.id.button_alarm, 1);
        viewsWithIds.put(R.id.button_block_setting, 2);
        viewsWithIds.put(R.id.button_block, 3);
    }

    public AlarmBlockButtonsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private AlarmBlockButtonsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes slot 3 before slot 2, so the argument order, not the slot number,
        // decides which field gets which view.
        super(dataBindingComponent, view, (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every id is reported as handled while nothing is stored, since the class keeps no
        // variable fields.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
