/*
 * Concrete binding for the company shareholders viewholder layout. A static table gives each view
 * id a slot in the bindings array, mapBindings fills nine slots with the root in slot 0, and the
 * constructor passes the slots to the superclass in its own parameter order. There are no
 * variables and no observed fields. invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each while
 * holding the lock on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderDetailCompanyShareholdersBinding extends CompanyShareholdersLayoutBinding {
    /**
     * No included layouts, so mapBindings resolves only the views listed in VIEWS_WITH_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to a slot from 1 to 8; slot 0 is kept for the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts nonzero, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.text_title, 1);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.divider_top, 2);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.linear_head, 3);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.text_percent_count, 4);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.divier_bottom, 5);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.linear_items, 6);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.text_empty, 7);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.plus_tip_layout, 8);
    }

    public ViewholderDetailCompanyShareholdersBinding(DataBindingComponent component, View root2) {
        // The 9 covers the root plus the eight mapped views.
        this(component, root2, mapBindings(component, root2, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewholderDetailCompanyShareholdersBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // The superclass expects a different order from the slot numbers; for example, slot 2,
        // divider_top, comes first.
        super(bindingComponent, root2, (View) bindings[2], (View) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (PlusTipLayout) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag, and then setRootTag stores this binding on the view so it can be
        // looked up from the view later.
        this.root.setTag(null);
        setRootTag(root2);
        // Schedules the first binding pass.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            this.mDirtyFlags = 0;
        }
    }
}
