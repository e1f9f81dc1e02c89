/*
 * Data binding for a settings row whose layout has no variables. The public constructor maps the
 * view tree into five slots using the id table built in the static block. The private constructor
 * hands slots 1 to 4 to the base in the order image, first layout, second layout, text, and keeps
 * slot 0, the root ConstraintLayout, in a private field. dirtyFlags alone tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingRowBinding extends SettingRowBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks a new binding as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public SettingRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root at index 0 and the four ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the casts below; text is slot 2 and is cast to TextView.
        sparseIntArray.put(com.torlavia.stockplus.R.id.first_layout, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.second_layout, 4);
    }

    private SettingRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The argument order follows the base constructor, not the slot numbers, so image (slot 3)
        // comes first.
        super(dataBindingComponent, view, (ImageView) objects[3], (LinearLayout) objects[1], (LinearLayout) objects[4], (android.widget.TextView) objects[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared before setRootTag associates this binding with the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
