/*
 * Concrete binding for a layout with a check box, the layout around it and a submit view, with no
 * variables to bind. The constructor collects the views through mapBindings, hands them to the
 * base class and marks the binding dirty. The rebind it schedules only clears the dirty flag,
 * because nothing is copied into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CheckBoxSubmitBinding extends CheckBoxSubmitBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bound-views array; slot 0 is not listed here and holds
     * the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding already counts as pending; invalidateAll then
     * sets the single bit 1, and 0 means up to date.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.check_box_layout, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.check_box, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 3);
    }

    public CheckBoxSubmitBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the length of the bound-views array: the root plus the three ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CheckBoxSubmitBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are passed by index to match the table: 2 is the check box, 1 its layout and 3 the
        // submit view.
        super(dataBindingComponent, view, (AppCompatImageView) boundViews[2], (LinearLayoutCompat) boundViews[1], (android.widget.TextView) boundViews[3]);
        this.rootLayout = (LinearLayoutCompat) boundViews[0];
        this.rootLayout.setTag(null);
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since the layout has no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, so setting a variable neither fails
        // nor changes any view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
