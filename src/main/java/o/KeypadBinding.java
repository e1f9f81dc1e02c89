/*
 * Data binding for a keypad layout with a ConstraintLayout root. The public constructor has
 * mapBindings collect the root and twenty id-tagged views into a 21-slot array. The private
 * constructor casts those slots and hands them to KeypadBindingBase in that base's parameter
 * order. With no variables to bind, the dirty flag only marks a pending rebind: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class KeypadBinding extends KeypadBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the untagged
     * root, so the ids take slots 1 to 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public KeypadBinding(DataBindingComponent bindingComponent, View view) {
        // 21 is the array size: the root at slot 0 plus the twenty ids registered in the static
        // block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private KeypadBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order, so objArr[1]
        // (amount_sample_layout) comes first and objArr[15] (clear) second. Swapping two TextView
        // indices binds the wrong view without any error.
        super(bindingComponent, view, (LinearLayout) objArr[1], (TextView) objArr[15], (TextView) objArr[20], (AppCompatImageView) objArr[10], (TextView) objArr[9], (TextView) objArr[19], (TextView) objArr[14], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[11], (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[16], (TextView) objArr[17], (TextView) objArr[18], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // The root's layout tag is cleared, and setRootTag then tags the view with this binding
        // before invalidateAll schedules the first bind.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.amount_sample_layout, 1);
        sViewsWithIds.put(R.id.sample_1, 2);
        sViewsWithIds.put(R.id.sample_2, 3);
        sViewsWithIds.put(R.id.sample_3, 4);
        sViewsWithIds.put(R.id.sample_4, 5);
        sViewsWithIds.put(R.id.num_1, 6);
        sViewsWithIds.put(R.id.num_2, 7);
        sViewsWithIds.put(R.id.num_3, 8);
        sViewsWithIds.put(R.id.fn, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.num_4, 11);
        sViewsWithIds.put(R.id.num_5, 12);
        sViewsWithIds.put(R.id.num_6, 13);
        sViewsWithIds.put(R.id.num_00, 14);
        sViewsWithIds.put(R.id.clear, 15);
        sViewsWithIds.put(R.id.num_7, 16);
        sViewsWithIds.put(R.id.num_8, 17);
        sViewsWithIds.put(R.id.num_9, 18);
        sViewsWithIds.put(R.id.num_0, 19);
        sViewsWithIds.put(R.id.close, 20);
    }
}
